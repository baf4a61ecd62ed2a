/*
 * Holds the views of the choose-professional fragment layout and keeps one of them,
 * buttonClearFilters, in step with a nullable ProfessionalFilters variable. The constructor maps
 * the inflated tree into a 13-slot array, hands the views to the superclass and calls
 * invalidateAll to schedule a first bind. setProfessionalFilters and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits. When either bit is set, it passes the button, and whether the filters are non-null, to
 * BindingUtil.setVisible.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentChooseProfessionalBindingImpl extends FragmentChooseProfessionalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 (the root RelativeLayout)
        // and slot 1 (buttonClearFilters) are not listed here, yet the constructor still reads
        // both from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_summary, 2);
        sViewsWithIds.put(R.id.text_summary_detail, 3);
        sViewsWithIds.put(R.id.button_filters, 4);
        sViewsWithIds.put(R.id.text_total_cost, 5);
        sViewsWithIds.put(R.id.list_professional, 6);
        sViewsWithIds.put(R.id.layout_empty_state, 7);
        sViewsWithIds.put(R.id.layout_next_available, 8);
        sViewsWithIds.put(R.id.text_next_available_professional, 9);
        sViewsWithIds.put(R.id.button_apply_next_available, 10);
        sViewsWithIds.put(R.id.button_contact, 11);
        sViewsWithIds.put(R.id.loading_indicator, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChooseProfessionalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than the highest slot used above, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChooseProfessionalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonClearFilters.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 1 (0x2) replaces the all-ones start value.
                // executeBindings treats bit 1 like a changed variable because it tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 91 is accepted. For any other id nothing is stored, and false tells the
        // caller this layout has no such variable.
        boolean variableSet = true;
        if (91 == variableId) {
            setProfessionalFilters((com.dorrelix.app.mModels.ProfessionalFilters) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfessionalFilters(@Nullable com.dorrelix.app.mModels.ProfessionalFilters ProfessionalFilters) {
        this.mProfessionalFilters = ProfessionalFilters;
        synchronized(this) {
            // ORing keeps bits that are already pending, so a 0x2 left by invalidateAll survives
            // until the next bind.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // bind sets bits for the next pass, instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.dorrelix.app.mModels.ProfessionalFilters professionalFilters = mProfessionalFilters;
        boolean professionalFiltersNotNullJavaLangObjectNull = false;

        // Example: after setProfessionalFilters(null) the flags are 0x1, and 0x1 & 0x3 is
        // non-zero, so false is passed on. With no bit set, the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read professionalFilters != null
                professionalFiltersNotNullJavaLangObjectNull = (professionalFilters) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonClearFilters, professionalFiltersNotNullJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professionalFilters
        flag 1 (0x2L): null
    flag mapping end*/
}
