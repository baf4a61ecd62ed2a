/*
 * Fills FragmentSelectServiceDateTimeBinding from an inflated layout and keeps a single expression
 * current: the visibility value of the LinearLayout in slot 1 is true only while a Professional is
 * set. setProfessional and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind, and executeBindings consumes those bits. No observable is registered, so changes inside
 * the Professional object do not trigger a rebind.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectServiceDateTimeBindingImpl extends FragmentSelectServiceDateTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no table of included layouts.
        sIncludes = null;
        // Views that have only ids take slots 2 to 9; slots 0 and 1 are the tagged root and the
        // bound LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_main, 2);
        sViewsWithIds.put(com.dorrelix.app.R.id.list_my_professional, 3);
        sViewsWithIds.put(com.dorrelix.app.R.id.calendarView, 4);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_time_selection, 5);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_footer, 6);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_cancel, 7);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_submit, 8);
        sViewsWithIds.put(com.dorrelix.app.R.id.loading_indicator, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSelectServiceDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the two tagged views plus the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectServiceDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because this binding registers no observables, which is
        // also why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The first pass then evaluates a professional that is
                // still null and passes false for mboundView1.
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
        boolean variableSet = true;
        // Only variable id 89 is accepted; any other id returns false and touches no state.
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
            // Bit 0x1 marks the professional as changed; the views update in the requested pass,
            // not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no field was registered, so every call returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a value set during the pass leaves
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.Professional professional = mProfessional;
        boolean setVisibleProfessionalObjectTrueProfessionalObjectTrue0 = false;

        // 0x3 is professional or a full rebind, and either one recomputes the null test. For
        // example, setProfessional(p) with a non-null p yields true, and setProfessional(null)
        // yields false.
        if ((dirtyFlags & 0x3L) != 0) {

                    setVisibleProfessionalObjectTrueProfessionalObjectTrue0 = professional != null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Sends the null-test result to BindingUtil.setVisible for the LinearLayout.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, setVisibleProfessionalObjectTrueProfessionalObjectTrue0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professional
        flag 1 (0x2L): null
    flag mapping end*/
}
