/*
 * Concrete binding for list_cancel_type: it finds the root FrameLayout and the CheckBox, records a
 * new CancelType as a bit in mDirtyFlags and, when the library runs executeBindings, copies the
 * model's selected state into the checkbox and passes the checkbox and model to
 * BindingUtil.setCheckboxMultiLang. setCancelType and invalidateAll only set flags and request a
 * rebind, so the views change on the next rebind pass or an executePendingBindings call, not
 * inside the setter.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListCancelTypeBindingImpl extends ListCancelTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListCancelTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a two-slot array: slot 0 the root
        // FrameLayout, slot 1 the CheckBox; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListCancelTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clearing binding tags after mapping frees each view's tag; setRootTag then stores this
        // binding on the root so bind can find it again.
        this.checkboxCancelType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the checkbox is set once even if setCancelType is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1, which has no effect because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // 16 is the id this binding maps to cancelType; any other id returns false, and a value
        // that is not a CancelType throws ClassCastException.
        if (16 == variableId) {
            setCancelType((com.dorrelix.app.mModels.CancelType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelType(@Nullable com.dorrelix.app.mModels.CancelType CancelType) {
        this.mCancelType = CancelType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a later change inside the same CancelType, such as
        // its selection, reaches the checkbox only after setCancelType or invalidateAll is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock so bits a setter sets meanwhile trigger another
            // pass. Example: the constructor leaves 0x2, setCancelType makes it 0x3, 0x3 & 0x3 is
            // nonzero here, both view updates run, and the flags are back at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.CancelType cancelType = mCancelType;
        boolean cancelTypeIsSelected = false;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves cancelTypeIsSelected false, so the checkbox is unchecked and
                // setCheckboxMultiLang receives null.
                if (cancelType != null) {
                    // read cancelType.isSelected
                    cancelTypeIsSelected = cancelType.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxCancelType, cancelTypeIsSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setCheckboxMultiLang(this.checkboxCancelType, cancelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelType
        flag 1 (0x2L): null
    flag mapping end*/
}
