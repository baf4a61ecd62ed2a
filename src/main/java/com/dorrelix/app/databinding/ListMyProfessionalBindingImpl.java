/*
 * Binds a Professional to the list_my_professional views, which include two nested layouts,
 * professional_vaccine and professional_covid_test. Setting the professional or invalidating sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads name, rating, picture,
 * province id and isExcellent, applies them through BindingUtil, hands the same Professional to
 * both includes and finally runs their pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the included bindings, so parent and children stay in step.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListMyProfessionalBindingImpl extends ListMyProfessionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots. Slot 1, the inner LinearLayout, hosts the two includes,
        // whose bindings land in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"professional_vaccine", "professional_covid_test"},
            new int[] {7, 8},
            new int[] {com.dorrelix.app.R.layout.professional_vaccine,
                com.dorrelix.app.R.layout.professional_covid_test});
        sViewsWithIds = new SparseIntArray();
        // The book button carries only an id, not a binding tag, so it is mapped to slot 9 through
        // its id.
        sViewsWithIds.put(R.id.button_book, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutProfessional;
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalVaccineBinding includeVaccine;
    @NonNull
    private final com.dorrelix.app.databinding.ProfessionalCovidTestBinding includeCovidTest;
    @NonNull
    private final android.widget.ImageView imageExcellentBadge;
    private long mDirtyFlags = -1L;

    public ListMyProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 card, 1 inner layout, 2 picture, 3 excellent badge, 4 name, 5 city, 6
        // rating, 7 and 8 the includes, and 9 the book button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListMyProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cardview.setTag(null);
        this.imageProfessionalPicture.setTag(null);
        this.layoutProfessional = (android.widget.LinearLayout) bindings[1];
        this.layoutProfessional.setTag(null);
        this.includeVaccine = (com.dorrelix.app.databinding.ProfessionalVaccineBinding) bindings[7];
        // Registering each include as a contained binding ties it to this parent, so a rebind the
        // include requests is routed through this binding.
        setContainedBinding(this.includeVaccine);
        this.includeCovidTest = (com.dorrelix.app.databinding.ProfessionalCovidTestBinding) bindings[8];
        setContainedBinding(this.includeCovidTest);
        this.imageExcellentBadge = (android.widget.ImageView) bindings[3];
        this.imageExcellentBadge.setTag(null);
        // buttonBook's tag is left alone because that view was found by id rather than by a
        // binding tag.
        this.textAverageRating.setTag(null);
        this.textProfessionalCity.setTag(null);
        this.textProfessionalName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        // The includes are invalidated too, so a full refresh also redraws their views.
        includeVaccine.invalidateAll();
        includeCovidTest.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because their bindings run inside
        // this binding's executeBindings.
        if (includeVaccine.hasPendingBindings()) {
            return true;
        }
        if (includeCovidTest.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the data binding id of the "professional" variable
        if (89 == variableId) {
            setProfessional((com.dorrelix.app.mModels.Professional) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional) {
        this.mProfessional = Professional;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwarded so the included bindings observe the same lifecycle as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVaccine.setLifecycleOwner(lifecycleOwner);
        includeCovidTest.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ProfessionalName = null;
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        int IntProfessionalProvinceId = 0;
        boolean IsExcellent = false;
        java.lang.String ProfessionalPicture = null;
        java.lang.String ProfessionalRating = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null professional keeps the defaults (null strings, province id 0 and false), and
            // these are still passed on below. isExcellent gives true only when it equals 1, so a
            // value of 0 or 2 gives false.
            if (professional != null) {
                // read Professional.name
                ProfessionalName = professional.getName();
                // read Professional.isExcellent
                IsExcellent = professional.getIsExcellent() == 1;
                // read Professional.provinceId
                IntProfessionalProvinceId = professional.getProvinceId();
                // read Professional.picture
                ProfessionalPicture = professional.getPicture();
                // read Professional.rating
                ProfessionalRating = professional.getRating();
            }
        }
        // Both includes receive the same Professional, null included, before their bindings are
        // run at the end of this method.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImageUrl(this.imageProfessionalPicture, ProfessionalPicture);
            this.includeVaccine.setProfessional(professional);
            this.includeCovidTest.setProfessional(professional);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.imageExcellentBadge, IsExcellent);
            com.dorrelix.app.mUtilities.BindingUtil.setRating(this.textAverageRating, ProfessionalRating);
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.textProfessionalCity, IntProfessionalProvinceId);
            com.dorrelix.app.mUtilities.BindingUtil.setFirstName(this.textProfessionalName, ProfessionalName);
        }
        // Bit 0x2 is set only by invalidateAll or by the initial -1. The fixed text size of 12 is
        // therefore pushed once per full refresh, not on each new professional.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeVaccine.setTextSize(12);
            this.includeCovidTest.setTextSize(12);
        }
        // Runs the includes' pending bindings now, after the new values were handed to them above,
        // so parent and children update in the same pass.
        executeBindingsOn(includeVaccine);
        executeBindingsOn(includeCovidTest);
    }

    /* flag mapping
        flag 0 (0x1L): professional
        flag mapping end*/
}
