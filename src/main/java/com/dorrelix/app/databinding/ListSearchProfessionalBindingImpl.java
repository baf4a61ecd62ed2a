/*
 * Binds a Professional to the list_search_professional card and to two included layouts, a vaccine
 * block and a COVID-test block, each with its own binding. setProfessional stores the value, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 and also invalidates both
 * included bindings. executeBindings takes the bits under the lock and writes the picture, name,
 * city, rating and excellent badge through BindingUtil. It passes the same Professional to both
 * included bindings, sets their text size only on a full refresh, and finally runs their pending
 * bindings.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListSearchProfessionalBindingImpl extends ListSearchProfessionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses fourteen slots: 0 to 6 are views of this layout, 7 and 8 are the two included
        // bindings, and 9 to 13 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Both layouts are included inside the view at index 1, the LinearLayout kept as
        // mboundView1, and their bindings land in slots 7 and 8.
        sIncludes.setIncludes(1, 
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {7, 8},
            new int[] {com.dorrelix.app.R.layout.professional_vaccine,
                com.dorrelix.app.R.layout.professional_covid_test});
        sViewsWithIds = new SparseIntArray();
        // These five views get no bound value; mapping them by id still exposes them as public
        // fields of the parent class.
        sViewsWithIds.put(R.id.layout_main, 9);
        sViewsWithIds.put(R.id.layout_image, 10);
        sViewsWithIds.put(R.id.image_active_status, 11);
        sViewsWithIds.put(R.id.text_instant_book, 12);
        sViewsWithIds.put(R.id.image_favorite, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // binding
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding mboundView11;
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding mboundView12;

    // Give it a default value
    private long mDirtyFlags = -1L;

    public ListSearchProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListSearchProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its constructor order, so cardview is slot 0,
        // imageActiveStatus slot 11, imageFavorite slot 13 and so on; the id-only views are not
        // given a null tag below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.cardview.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[7];
        // Registers the child as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textProfessionalCity.setTag(null);
        this.textProfessionalName.setTag(null);
        this.textRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full refresh also redraws the two included
        // blocks.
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
        // Pending work in either included binding counts as pending here, even when this binding
        // has no bits of its own.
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
        // Only id 89 is accepted; other ids return false.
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
            // OR keeps a pending full refresh (0x2) in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        boolean professionalIsExcellentEquals1 = false;
        int professionalProvinceId = 0;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        int textSizeVaccine = 0;
        java.lang.String professionalPicture = null;
        int professionalIsExcellent = 0;
        java.lang.String professionalRating = null;
        int textSizeCovidTest = 0;
        java.lang.String professionalName = null;

        // On either bit, a null professional leaves the name, picture and rating null and the ints
        // 0, so the excellent badge gets false and setProvince gets id 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (professional != null) {
                    // read professional.name
                    professionalName = professional.getName();
                    // read professional.isExcellent
                    professionalIsExcellent = professional.getIsExcellent();
                    // read professional.provinceId
                    professionalProvinceId = professional.getProvinceId();
                    // read professional.picture
                    professionalPicture = professional.getPicture();
                    // read professional.rating
                    professionalRating = professional.getRating();
                }

                // read professional.isExcellent == 1
                professionalIsExcellentEquals1 = professionalIsExcellent == 1;
        }
        // Bit 0x2 is set only by invalidateAll, so the text size of 12 is pushed on a full refresh
        // and not on a plain setProfessional.
        if ((dirtyFlags & 0x2L) != 0) {

                    textSizeVaccine = 12;
                    textSizeCovidTest = 12;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, professionalPicture);
            // The children get the same Professional, possibly null, and bind it themselves when
            // executeBindingsOn runs below.
            this.mboundView11.setProfessional(professional);
            this.mboundView12.setProfessional(professional);
            // For example, isExcellent 1 passes true to setVisible for the badge; 0 or any other
            // value passes false.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, professionalIsExcellentEquals1);
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.textProfessionalCity, professionalProvinceId);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, professionalName);
            com.dorrelix.app.mUtilities.BindingUtil.setRating(this.textRating, professionalRating);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setTextSize(textSizeVaccine);
            this.mboundView12.setTextSize(textSizeCovidTest);
        }
        // Runs after the values and text sizes are set, so the children's own pass sees them
        // within this same call.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
}
