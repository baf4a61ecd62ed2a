/*
 * Holds typed references to the views of a bottom sheet with an icon, a duration text, a place row
 * and two buttons, for callers to fill in and attach listeners to. It declares no variables:
 * setVariable refuses every id and executeBindings only clears the dirty flags, so the binding
 * itself writes nothing to the views.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.bottom_sheet_choose_previous_professional, the sheet that confirms booking
 * with any professional: service icon and duration, the place, cancel and confirm. It has no
 * variables; the activity fills the views. Created by ReferralBinderMapper.
 */
public class BottomSheetChoosePreviousProfessionalBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id and takes a slot from 1 to 6, with the root in slot 0.
        sViewsWithIds.put(R.id.service_icon, 1);
        sViewsWithIds.put(R.id.service_duration, 2);
        sViewsWithIds.put(R.id.place_container, 3);
        sViewsWithIds.put(R.id.place_name_text, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
        sViewsWithIds.put(R.id.confirm_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView serviceIcon;
    @NonNull
    public final android.widget.TextView serviceDuration;
    @NonNull
    public final android.widget.LinearLayout placeContainer;
    @NonNull
    public final android.widget.TextView placeNameText;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;

    public BottomSheetChoosePreviousProfessionalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetChoosePreviousProfessionalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children found by id are left as they are.
        this.mboundView0.setTag(null);
        this.serviceIcon = (android.widget.ImageView) bindings[1];
        this.serviceDuration = (android.widget.TextView) bindings[2];
        this.placeContainer = (android.widget.LinearLayout) bindings[3];
        this.placeNameText = (android.widget.TextView) bindings[4];
        this.cancelButton = (MaterialButton) bindings[5];
        this.confirmButton = (MaterialButton) bindings[6];
        setRootTag(root);
        // Sets the single full-rebind bit; since executeBindings has nothing to write,
        // hasPendingBindings just reports true until the scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, so setting a variable by BR id has no effect here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock so hasPendingBindings turns false; there are no expressions
     * to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static BottomSheetChoosePreviousProfessionalBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from this layout, typed through the generic
        // return of DataBindingUtil.bind.
        return DataBindingUtil.bind(view);
    }
}
