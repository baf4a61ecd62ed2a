/*
 * Shows one checklist string as the label of the row's CheckBox. setChecklist records bit 0x1 and
 * requests a rebind, and invalidateAll records 0x2. executeBindings consumes both bits and
 * rewrites the label when either is set. With no observable fields, changes arrive only through
 * the setter.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ListUserPlaceChecklistBindingImpl extends ListUserPlaceChecklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_main is found by id in slot 2. Slot 0 is the LinearLayout root and slot 1 the
        // CheckBox, which gives the array size of 3 below.
        sViewsWithIds.put(R.id.layout_main, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListUserPlaceChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListUserPlaceChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, because a plain String cannot notify changes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.checkboxChecklist.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 19 is the only variable; any other id returns false. A value that is not a String
        // fails at the cast.
        if (19 == variableId) {
            setChecklist((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecklist(@Nullable java.lang.String Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Consuming the flags under the lock means a setChecklist arriving mid-pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String checklist = mChecklist;

        if ((dirtyFlags & 0x3L) != 0) {
            // CheckBox extends TextView, so the text adapter sets its label. A null checklist is
            // passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxChecklist, checklist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
