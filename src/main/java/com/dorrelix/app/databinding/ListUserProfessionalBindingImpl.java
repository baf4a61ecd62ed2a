/*
 * Fills a professional list card from two inputs, a status string and a Professional model, and
 * forwards the model into two included sub-layouts for vaccine and test details. Each setter ORs
 * in its own dirty bit (0x1 for status, 0x2 for professional) and requests a rebind. invalidateAll
 * sets 0x4 and also invalidates the included bindings. executeBindings takes and clears the bits
 * under the lock and recomputes only the groups whose bit is set. It then updates the card's views
 * and finally runs the included bindings so they apply, in the same pass, the values handed to
 * them.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListUserProfessionalBindingImpl extends ListUserProfessionalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots cover indices 0 to 14: tagged views 0 to 10, the two includes at 11 and 12,
        // and the id-only views at 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Both includes sit inside the view at index 1, the LinearLayout mboundView1, and their
        // bindings occupy slots 11 and 12 in layout order.
        sIncludes.setIncludes(1, 
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {11, 12},
            new int[] {com.dorrelix.app.R.layout.professional_vaccine,
                com.dorrelix.app.R.layout.professional_covid_test});
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_main and layout_image have ids but no expressions, so mapBindings finds them by
        // id and stores them in slots 13 and 14.
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_main, 13);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_image, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView11;
    @Nullable
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ListUserProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListUserProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices map to the superclass view parameters in their declared order. For example,
        // slot 10 becomes iconBlacklist and slot 5 becomes textProfessionalName.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.cardview.setTag(null);
        this.iconBlacklist.setTag(null);
        this.imageActiveStatus.setTag(null);
        this.imageFavorite.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[11];
        // Registers each included binding as contained in this one, so it is handled as a child of
        // this card's binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textInstantBook.setTag(null);
        this.textProfessionalBookingQty.setTag(null);
        this.textProfessionalCity.setTag(null);
        this.textProfessionalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which both the 0x5 and 0x6 masks include. A full
                // invalidate therefore recomputes the status views, the model views and the fixed
                // text size.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so they refresh when executeBindingsOn runs
        // them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole card.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 126 is routed to setStatus and id 89 to setProfessional. The casts throw
        // ClassCastException if the value has another type, and any other id returns false.
        if (126 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 drives only the status-based visibility of iconBlacklist and imageFavorite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            // Bit 0x2 drives every model-based view plus the forwarding of the model to the
            // included bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on so the included bindings share this card's lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that runs during the
            // bind schedule fresh work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        boolean statusBlacklist = false;
        boolean statusSaved = false;
        boolean statusSavedNot = false;
        boolean statusBlacklistNot = false;
        android.graphics.drawable.Drawable professionalFavoritedProfessionalDrawable = null;
        int professionalIsExcellent = 0;
        java.lang.Boolean professionalFavoritedProfessional = null;
        int professionalIsActive = 0;
        boolean professionalIsActiveInteger = false;
        java.lang.Boolean professionalIsFavoritedUser = null;
        android.graphics.drawable.Drawable professionalIsActiveJavaLangIntegerTrueImageActiveStatusAndroidDrawableCircleOnlineImageActiveStatusAndroidDrawableCircleOffline = null;
        int professionalProvinceId = 0;
        int professionalBlockedIconBlacklistAndroidColorRedIconBlacklistAndroidColorActiveStatusOffline = 0;
        boolean professionalIsExcellentInteger = false;
        boolean professionalFavoritedProfessionalBoolean = false;
        boolean professionalIsFavoritedUserBoolean = false;
        boolean professionalBlockedBoolean = false;
        java.lang.String professionalRating = null;
        java.lang.String professionalPicture = null;
        java.lang.String professionalName = null;
        java.lang.Boolean professionalBlocked = null;
        boolean professionalExperienceIdNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfessionalIsFavoritedUserProfessionalExperienceId = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null status leaves both matches false, so both negations are true and both icons
            // stay visible. "saved" hides iconBlacklist, and "blacklist" hides imageFavorite.
            if (status != null) {
                // read status.equals("blacklist")
                statusBlacklist = status.equals("blacklist");
                // read status.equals("saved")
                statusSaved = status.equals("saved");
            }


            // read status.equals("saved")? false:true
            statusSavedNot = !statusSaved;
            // read status.equals("blacklist")? false:true
            statusBlacklistNot = !statusBlacklist;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null professional leaves the ints at 0 and the Booleans null, which safeUnbox
                // turns into false. The card then shows the offline circle, the unfavorite icon
                // and the offline color, and hides the excellence badge.
                if (professional != null) {
                    // read professional.isExcellent
                    professionalIsExcellent = professional.getIsExcellent();
                    // read professional.provinceId
                    professionalProvinceId = professional.getProvinceId();
                    // read professional.picture
                    professionalPicture = professional.getPicture();
                    // read professional.rating
                    professionalRating = professional.getRating();
                    // read professional.name
                    professionalName = professional.getName();
                    // read professional.favoritedProfessional
                    professionalFavoritedProfessional = professional.getFavoritedProfessional();
                    // read professional.isFavoritedUser
                    professionalIsFavoritedUser = professional.getIsFavoritedUser();
                    // read professional.blocked
                    professionalBlocked = professional.getBlocked();
                    // read professional.active
                    professionalIsActive = professional.getActive();
                }


                // read professional.isExcellent == 1
                professionalIsExcellentInteger = ((professionalIsExcellent) == (1));
                // read safeUnbox(professional.favoritedProfessional)
                professionalFavoritedProfessionalBoolean = androidx.databinding.ViewDataBinding.safeUnbox(professionalFavoritedProfessional);
                // read safeUnbox(professional.isFavoritedUser)
                professionalIsFavoritedUserBoolean = androidx.databinding.ViewDataBinding.safeUnbox(professionalIsFavoritedUser);
                // read safeUnbox(professional.blocked)
                professionalBlockedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(professionalBlocked);
            // read professional.active == 1
            professionalIsActiveInteger = ((professionalIsActive) == (1));
            if ((dirtyFlags & 0x6L) != 0) {
                if (professionalFavoritedProfessionalBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The isFavoritedUser branch is recorded as 0x100 when true or 0x80 when false. The
            // 0x100 bit is tested below to decide whether experienceId is read at all.
            if ((dirtyFlags & 0x6L) != 0) {
                if (professionalIsFavoritedUserBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A true blocked value colors iconBlacklist red; false or null gives the
            // active_status_offline color. Colors and drawables are resolved against each target
            // view's own context.
            if ((dirtyFlags & 0x6L) != 0) {
                if (professionalBlockedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // active == 1 selects circle_online. Any other value, including the 0 left by a null
            // model, selects circle_offline.
            if ((dirtyFlags & 0x6L) != 0) {
                if (professionalIsActiveInteger) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(professional.favoritedProfessional) ? @drawable/ic_favorited : @drawable/ic_unfavorite
                professionalFavoritedProfessionalDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageFavorite.getContext(), (professionalFavoritedProfessionalBoolean) ? (com.dorrelix.app.R.drawable.ic_favorited) : (com.dorrelix.app.R.drawable.ic_unfavorite));
                // read safeUnbox(professional.blocked) ? @color/red : @color/active_status_offline
                professionalBlockedIconBlacklistAndroidColorRedIconBlacklistAndroidColorActiveStatusOffline = ((professionalBlockedBoolean) ? (getColorFromResource(iconBlacklist, com.dorrelix.app.R.color.red)) : (getColorFromResource(iconBlacklist, com.dorrelix.app.R.color.active_status_offline)));
                // read professional.active == 1 ? @drawable/circle_online : @drawable/circle_offline
                professionalIsActiveJavaLangIntegerTrueImageActiveStatusAndroidDrawableCircleOnlineImageActiveStatusAndroidDrawableCircleOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageActiveStatus.getContext(), (professionalIsActiveInteger) ? (com.dorrelix.app.R.drawable.circle_online) : (com.dorrelix.app.R.drawable.circle_offline));
        }

        // experienceId is read only when isFavoritedUser is true; a null professional yields null
        // here, so the comparison is true.
        if ((dirtyFlags & 0x100L) != 0) {
                // read professional.experienceId == null
                professionalExperienceIdNull = ((professional != null) ? (professional.getExperienceId()) : (null)) == (null);
        }
        // textInstantBook shows only when isFavoritedUser is true and experienceId is null. For
        // example, isFavoritedUser=true with a non-null experienceId hides it, and a null
        // isFavoritedUser hides it too.
        if ((dirtyFlags & 0x6L) != 0) {

            // read safeUnbox(professional.isFavoritedUser) ? professional.experienceId == null : false
            androidxDatabindingViewDataBindingSafeUnboxProfessionalIsFavoritedUserProfessionalExperienceId = ((professionalIsFavoritedUserBoolean) ? (professionalExperienceIdNull) : (false));
        }

        // These updates run when the professional changed or on a full invalidate. The included
        // bindings only receive the model here and apply it later in executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconBlacklist.setTextColor(professionalBlockedIconBlacklistAndroidColorRedIconBlacklistAndroidColorActiveStatusOffline);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageActiveStatus, professionalIsActiveJavaLangIntegerTrueImageActiveStatusAndroidDrawableCircleOnlineImageActiveStatusAndroidDrawableCircleOffline);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFavorite, professionalFavoritedProfessionalDrawable);
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
            this.mboundView11.setProfessional(professional);
            this.mboundView12.setProfessional(professional);
            // mboundView4 is visible only when isExcellent equals 1.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, professionalIsExcellentInteger);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textInstantBook, androidxDatabindingViewDataBindingSafeUnboxProfessionalIsFavoritedUserProfessionalExperienceId);
            com.dorrelix.app.mUtilities.BindingUtil.setRating(this.textProfessionalBookingQty, professionalRating);
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.textProfessionalCity, professionalProvinceId);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, professionalName);
        }
        // Visibility of these two views comes from status alone, while their color and drawable
        // come from the model block above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.iconBlacklist, statusSavedNot);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.imageFavorite, statusBlacklistNot);
        }
        // Text size 12 is pushed into the includes only on a full invalidate, such as the one the
        // constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView11.setTextSize(12);
            this.mboundView12.setTextSize(12);
        }
        // The included bindings run last, so they see the model and text size set above in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
