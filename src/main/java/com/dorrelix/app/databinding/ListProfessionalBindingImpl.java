/*
 * Binds one Professional onto a card row and forwards the same professional to two nested
 * bindings, for the vaccine and COVID-test sections included inside the main layout. The favourite
 * flag decides which of the two booking buttons shows, the picture URL is loaded, and an
 * excellence badge and row show when isExcellent equals 1. Invalidation, pending checks and the
 * lifecycle owner are passed down to the nested bindings. executeBindings ends by running their
 * bindings, so parent and children update in one pass.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListProfessionalBindingImpl extends ListProfessionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots in total; the layout in slot 1 (the main LinearLayout) holds two
        // included layouts, whose bindings fill slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {7, 8},
            new int[] {R.layout.professional_vaccine,
                R.layout.professional_covid_test});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, so they are reached only through the fixed
        // slots 9 to 21 and handed to the superclass constructor.
        sViewsWithIds.put(R.id.layout_professional_picture, 9);
        sViewsWithIds.put(R.id.text_name, 10);
        sViewsWithIds.put(R.id.image_badge_vacuum_cleaner, 11);
        sViewsWithIds.put(R.id.image_badge_photo, 12);
        sViewsWithIds.put(R.id.text_distance, 13);
        sViewsWithIds.put(R.id.text_average_rating, 14);
        sViewsWithIds.put(R.id.ratingbar, 15);
        sViewsWithIds.put(R.id.text_rating_qty, 16);
        sViewsWithIds.put(R.id.text_status, 17);
        sViewsWithIds.put(R.id.text_special_offer, 18);
        sViewsWithIds.put(R.id.text_cost_per_hour, 19);
        sViewsWithIds.put(R.id.text_spoken_languages, 20);
        sViewsWithIds.put(R.id.text_description, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Bit 0x1 marks a new professional and bit 0x2 a full invalidation, which the constructor's
     * invalidateAll sets in place of the all-ones start.
     */
    private long mDirtyFlags = -1L;

    public ListProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListProfessionalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RatingBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to find each view carrying a binding expression.
        this.buttonBook.setTag(null);
        this.buttonInstantBook.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[7];
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding and it is run from executeBindingsOn below.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so they redo a full bind and not only the professional
        // and text size set on them.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, since their views are part
        // of this row.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 is accepted; other ids return false.
        if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner as this row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field professional.isFavoritedUser
        java.lang.Boolean professionalIsFavoritedUser = null;
        // field safeUnbox(professional.isFavoritedUser)
        boolean professionalIsFavoritedUser1 = false;
        // field professional.isExcellent
        int professionalIsExcellent = 0;
        // field professional != null
        boolean professionalNull = false;
        // field professional.picture
        java.lang.String professionalPicture = null;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        // field !professional.isFavoritedUser
        boolean professionalIsFavoritedUser2 = false;
        // field professional.isExcellent == 1
        boolean professionalIsExcellentInt01 = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // field professional != null
            professionalNull = (professional) != (null);
            if (professionalNull) {
                professionalIsFavoritedUser = professional.getIsFavoritedUser();
                professionalIsExcellent = professional.getIsExcellent();
                professionalPicture = professional.getPicture();
            }

            // safeUnbox turns a null Boolean into false, so a null professional or a missing flag
            // counts as not favourited.
            professionalIsFavoritedUser1 = androidx.databinding.ViewDataBinding.safeUnbox(professionalIsFavoritedUser);
            professionalIsExcellentInt01 = (professionalIsExcellent) == (1);
            // Plain negation of the unboxed flag. With a true favourite flag, the book button gets
            // false and instant book gets true; with null or false the values are reversed, so
            // only one of the two buttons gets true.
            professionalIsFavoritedUser2 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!professionalIsFavoritedUser1));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonBook, professionalIsFavoritedUser2);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonInstantBook, professionalIsFavoritedUser1);
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
            // Both nested bindings receive the professional object itself, null included;
            // executeBindingsOn at the end of this pass applies it to their views.
            this.mboundView1.setProfessional(professional);
            this.mboundView11.setProfessional(professional);
            // An isExcellent of 1 passes true for both views; 0, 2 or a null professional passes
            // false for both.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, professionalIsExcellentInt01);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, professionalIsExcellentInt01);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The text size of 12 does not depend on the professional, so it is pushed only on a
            // full invalidation, such as the first bind after construction.
            this.mboundView1.setTextSize(12);
            this.mboundView11.setTextSize(12);
        }
        // Runs after the setters above, so the children bind with the professional and text size
        // just given to them.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable fields are tracked and no field change needs
        // handling.
        return false;
    }
}
