/*
 * Binds the choose-professional map layout and forwards its Professional variable to a
 * card_professional_map binding included inside a LinearLayout. The constructor maps five slots,
 * registers the card with setContainedBinding and schedules a first bind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to the card as well, so the two act
 * as one unit. executeBindings copies the Professional into the card only when a dirty bit is set,
 * but runs the card's bindings on every pass.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

@SuppressWarnings("unchecked")
public class FragmentChooseProfessionalMapBindingImpl extends FragmentChooseProfessionalMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 holds one included layout, and its binding is placed in slot 2 of the
        // 5-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"card_professional_map"},
            new int[] {2},
            new int[] {R.layout.card_professional_map});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_search, 3);
        sViewsWithIds.put(R.id.loading_indicator, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.CardProfessionalMapBinding mboundView11;

    public FragmentChooseProfessionalMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root RelativeLayout, 1 is the LinearLayout holding the include, 2 is the
        // CardProfessionalMapBinding, 3 is buttonSearch and 4 is loadingIndicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChooseProfessionalMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.CardProfessionalMapBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the card too, so a full rebind of this layout also fully rebinds the card.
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
        // Pending work in the card counts even when this binding's own flags are zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the only id accepted, and setProfessional passes the same id to
        // notifyPropertyChanged.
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
        // The card gets the same owner, keeping its lifecycle in step with this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.dorrelix.app.mModels.Professional professional = mProfessional;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setProfessional(p) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so p
            // reaches the card. A bare invalidateAll (0x2) passes the current value again, even if
            // it is null.
            mboundView11.setProfessional(professional);
        }
        // Runs outside the check, so changes set directly on the card are applied even when this
        // binding had nothing dirty.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): professional
        flag 1 (0x2L): null
    flag mapping end*/
}
