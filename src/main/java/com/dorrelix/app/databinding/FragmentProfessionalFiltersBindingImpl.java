/*
 * Binds the professional-filters screen by keeping one ProfessionalFilters model and setting the
 * checked state of three switches from it. Setting the model or calling invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock. If bit 0x1 or 0x2 was set, it reads three integer fields from the model and checks
 * each switch only when its field equals 1. Views are looked up once, in the constructor, from the
 * root view.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentProfessionalFiltersBindingImpl extends FragmentProfessionalFiltersBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go to slots 4 and 5 of the bindings array.
        // Slot 0 is the root and slots 1 to 3 are the three switches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom_views, 4);
        sViewsWithIds.put(R.id.button_show_results, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProfessionalFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, three switches, the bottom layout and the
        // results button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a change inside an existing ProfessionalFilters
        // does not rebind. Only a new call to setProfessionalFilters does, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchExcellentProvider.setTag(null);
        this.switchVaccinatedProvider.setTag(null);
        this.switchVacuumCleaner.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so while the model is still null all three switches bind
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed flag in the mapping below. executeBindings tests the mask
                // 0x3, so a full invalidate re-reads the model even when it has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work stays pending while any dirty bit is set; executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the same id that setProfessionalFilters passes to notifyPropertyChanged. Any other
        // id leaves the state unchanged and returns false.
        if (91 == variableId) {
            setProfessionalFilters((com.dorrelix.app.mModels.ProfessionalFilters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfessionalFilters(@Nullable com.dorrelix.app.mModels.ProfessionalFilters ProfessionalFilters) {
        // The model is stored before the bit is set, so the pass that follows sees the new
        // reference.
        this.mProfessionalFilters = ProfessionalFilters;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs later sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dorrelix.app.mModels.ProfessionalFilters professionalFilters = mProfessionalFilters;
        int professionalFiltersVaccinatedProfessional = 0;
        int professionalFiltersIsExcellent = 0;
        int professionalFiltersHasVacuumCleaner = 0;
        boolean vaccinated = false;
        boolean excellentProvider = false;
        boolean vacuumCleaner = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values at 0, so every switch ends up unchecked.
                if (professionalFilters != null) {
                    // read professionalFilters.vaccinatedProfessional
                    professionalFiltersVaccinatedProfessional = professionalFilters.getVaccinatedProfessional();
                    // read professionalFilters.isExcellent
                    professionalFiltersIsExcellent = professionalFilters.getIsExcellent();
                    // read professionalFilters.hasVacuumCleaner
                    professionalFiltersHasVacuumCleaner = professionalFilters.getHasVacuumCleaner();
                }


                // read professionalFilters.vaccinatedProfessional == 1
                vaccinated = (professionalFiltersVaccinatedProfessional) == (1);
                // read professionalFilters.isExcellent == 1
                excellentProvider = (professionalFiltersIsExcellent) == (1);
                // read professionalFilters.hasVacuumCleaner == 1
                vacuumCleaner = (professionalFiltersHasVacuumCleaner) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This also runs on the very first pass, because the field starts with all bits set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExcellentProvider, excellentProvider);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVaccinatedProvider, vaccinated);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVacuumCleaner, vacuumCleaner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professionalFilters
        flag 1 (0x2L): null
    flag mapping end*/
}
