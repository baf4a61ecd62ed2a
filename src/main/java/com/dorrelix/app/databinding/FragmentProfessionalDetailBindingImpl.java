/*
 * Turns a ResponseProfessionalDetail into view state for the professional detail screen.
 * mapBindings collects the views once into a 36-slot array, and the constructor copies them into
 * fields and ends by calling invalidateAll. Setting the detail or invalidating raises bits in
 * mDirtyFlags and requests a rebind; a change reported by either observed include also raises a
 * bit. executeBindings then takes and clears those bits under the instance lock and recomputes
 * text and visibility from the professional. It then passes the detail or the professional to four
 * included bindings and runs their bindings after its own.
 */
package com.dorrelix.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfessionalDetailBindingImpl extends FragmentProfessionalDetailBinding  {

    /**
     * Describes the four included layouts. The 36 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // All four includes sit inside the view at slot 1, and their bindings land at slots 6 to 9
        // in the order listed. The constructor reads them from exactly those indices.
        sIncludes.setIncludes(1, 
            new String[] {"professional_vaccine", "professional_covid_test", "professional_detail_districts", "professional_detail_transportation_type"},
            new int[] {6, 7, 8, 9},
            new int[] {com.dorrelix.app.R.layout.professional_vaccine, com.dorrelix.app.R.layout.professional_covid_test,
                com.dorrelix.app.R.layout.professional_detail_districts, com.dorrelix.app.R.layout.professional_detail_transportation_type});
        // Maps each view id to its slot, 10 through 35. Slots 0 to 5 are not listed here, yet the
        // constructor reads them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_main, 10);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_professional_id, 11);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_professional_name, 12);
        sViewsWithIds.put(com.dorrelix.app.R.id.image_badge_vacuum_cleaner, 13);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_professional_city, 14);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_professional_picture, 15);
        sViewsWithIds.put(com.dorrelix.app.R.id.image_professional_picture, 16);
        sViewsWithIds.put(com.dorrelix.app.R.id.ratingbar, 17);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_num_reviews, 18);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_num_jobs, 19);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_repeat_booking_rate, 20);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_response_rate, 21);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_response_time, 22);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_chat, 23);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_about, 24);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_description, 25);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_languages, 26);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_cleaning_service, 27);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_ironing_service, 28);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_vacuum_cleaner, 29);
        sViewsWithIds.put(com.dorrelix.app.R.id.list_review, 30);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator_reviews, 31);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_no_reviews, 32);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_read_all_reviews, 33);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_location, 34);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator_main, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container at slot 1 that holds the four included layouts declared in setIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The vaccine and COVID test includes are kept private. They receive the Professional rather
     * than the whole detail.
     */
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView11;
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView12;
    /**
     * Shows the short description and is hidden when that text is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when offersService1 is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor reads.
     */
    public FragmentProfessionalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched through onFieldChange: ids 0 and 1, the two
        // public included bindings. Each cast must match the view type at its slot, so moving a
        // view to another index in the layout breaks these casts.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.dorrelix.app.databinding.ProfessionalDetailDistrictsBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.dorrelix.app.databinding.ProfessionalDetailTransportationTypeBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[35]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[31]
            , (android.widget.RatingBar) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.imageBadgeExcellent.setTag(null);
        this.layoutExcellentProvider.setTag(null);
        // Registers each included binding as contained in this one. The two private includes are
        // registered the same way once their fields are assigned below.
        setContainedBinding(this.layoutProfessionalDistricts);
        setContainedBinding(this.layoutProfessionalTransportationType);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[7];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Called last because invalidateAll dereferences every included binding field; before
        // these assignments it would hit null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        layoutProfessionalDistricts.invalidateAll();
        layoutProfessionalTransportationType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (layoutProfessionalDistricts.hasPendingBindings()) {
            return true;
        }
        if (layoutProfessionalTransportationType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setProfessionalDetail((com.dorrelix.app.mResponses.ResponseProfessionalDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a pass that sees bit 0x4 reads the new
     * value. The property change is announced under id 90, and views are updated by the requested
     * rebind rather than here.
     */
    public void setProfessionalDetail(@Nullable com.dorrelix.app.mResponses.ResponseProfessionalDetail ProfessionalDetail) {
        this.mProfessionalDetail = ProfessionalDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        layoutProfessionalDistricts.setLifecycleOwner(lifecycleOwner);
        layoutProfessionalTransportationType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProfessionalTransportationType((com.dorrelix.app.databinding.ProfessionalDetailTransportationTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProfessionalDistricts((com.dorrelix.app.databinding.ProfessionalDetailDistrictsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 raises flag 0x1 and returns true. Any other id leaves the flags untouched
     * and returns false.
     */
    private boolean onChangeLayoutProfessionalTransportationType(com.dorrelix.app.databinding.ProfessionalDetailTransportationTypeBinding LayoutProfessionalTransportationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the transportation handler, for the districts binding and flag 0x2.
     */
    private boolean onChangeLayoutProfessionalDistricts(com.dorrelix.app.databinding.ProfessionalDetailDistrictsBinding LayoutProfessionalDistricts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.Integer> professionalServiceIds = null;
        java.lang.String professionalShortDescription = null;
        com.dorrelix.app.mResponses.ResponseProfessionalDetail ProfessionalDetail = mProfessionalDetail;
        // The locals start at empty defaults, so a null detail or professional flows through
        // safely. The text ends up empty, both excellence views are hidden, and the service row is
        // shown because serviceIdIndex stays 0.
        com.dorrelix.app.mModels.Professional professional = null;
        int professionalIsExcellent = 0;
        int serviceIdIndex = 0;
        boolean isExcellentProvider = false;
        boolean hasShortDescription = false;
        boolean offersService1 = false;

        // 0xc combines 0x4, set by setProfessionalDetail, with 0x8, set by invalidateAll, so
        // either one recomputes everything derived from the detail.
        if ((dirtyFlags & 0xcL) != 0) {
                if (ProfessionalDetail != null) {
                    professional = ProfessionalDetail.getProfessional();
                }

                if (professional != null) {
                    professionalServiceIds = professional.getServiceIds();
                    professionalShortDescription = professional.getShortDescription();
                    professionalIsExcellent = professional.getIsExcellent();
                }

                // without a service list the index stays 0, so the service row is shown
                if (professionalServiceIds != null) {
                    // ArrayList.indexOf takes an Object, so 1 is boxed and the list is searched
                    // for the value 1, not for position 1. For ids [3, 1] the result is 1 and the
                    // row shows; for [2, 3] it is -1 and the row hides.
                    serviceIdIndex = professionalServiceIds.indexOf(1);
                }
                hasShortDescription = !TextUtils.isEmpty(professionalShortDescription);
                // Only exactly 1 counts as excellent; 0, 2 or any other value hides both the badge
                // and the provider row.
                isExcellentProvider = professionalIsExcellent == 1;
                offersService1 = serviceIdIndex != -1;
        }
        // Uses the same mask as the block above, so views are written only in passes where those
        // values were computed.
        if ((dirtyFlags & 0xcL) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.imageBadgeExcellent, isExcellentProvider);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutExcellentProvider, isExcellentProvider);
            // The two public includes get the whole detail, and the two private ones get the
            // possibly null Professional.
            this.layoutProfessionalDistricts.setProfessionalDetail(ProfessionalDetail);
            this.layoutProfessionalTransportationType.setProfessionalDetail(ProfessionalDetail);
            this.mboundView11.setProfessional(professional);
            this.mboundView12.setProfessional(professional);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, professionalShortDescription);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, hasShortDescription);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, offersService1);
        }
        // Bit 0x8 is set only by invalidateAll, so the text size of 14 is applied on the first
        // pass and after each full invalidation, not on every detail change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setTextSize(14);
            this.mboundView12.setTextSize(14);
        }
        // The children run after their values were pushed above, so each one applies the data set
        // during this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(layoutProfessionalDistricts);
        executeBindingsOn(layoutProfessionalTransportationType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProfessionalTransportationType
        flag 1 (0x2L): layoutProfessionalDistricts
        flag 2 (0x4L): ProfessionalDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
