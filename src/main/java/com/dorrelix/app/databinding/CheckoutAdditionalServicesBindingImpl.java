/*
 * Implements the additional-services binding, where all three variables feed one call to
 * BindingUtil.setDisplayExtras on the root FrameLayout. Each setter stores its value, sets its bit
 * in mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * then swaps the flags to zero and passes all three current values together if any bit in 0xf was
 * set. preBooking and promoCodeUsage are registered as observable local fields 0 and 1, so their
 * whole-object notifications also set bits, whereas preCheckout triggers a rebind only when its
 * setter is called again.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class CheckoutAdditionalServicesBindingImpl extends CheckoutAdditionalServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 of the array built by mapBindings hold the two RecyclerViews and slot 0
        // holds the root, hence the size 3 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_extra, 1);
        sViewsWithIds.put(R.id.list_grouped_extra, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CheckoutAdditionalServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckoutAdditionalServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root, so
        // a later bind() on that view finds this instance; invalidateAll then schedules the first
        // bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with flag 3
                // alone; 0x8 passes the 0xf test, so the first executeBindings calls
                // setDisplayExtras even if no variable was set.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than 85, 86 and 96, telling the caller this layout has no
        // such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 85: preBooking, 86: preCheckout, 96: promoCodeUsage
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (96 == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Re-registering slot 0 moves observation to the new object, so the previous preBooking no
        // longer marks this binding dirty.
        updateRegistration(0, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // Not registered for observation, so property changes inside preCheckout never reach
        // onFieldChange.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        updateRegistration(1, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
            case 1 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks preBooking dirty; a change to a single property returns false and
     * causes no rebind, and onChangePromoCodeUsage follows the same rule.
     */
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during the
            // bind sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once so a single consistent set of values is passed.
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;

        // For example, after only setPromoCodeUsage, dirtyFlags is 0x2; 0x2 & 0xf is nonzero, so
        // all three current values are passed, including the unchanged ones.
        if ((dirtyFlags & 0xfL) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setDisplayExtras(this.mboundView0, preBooking, preCheckout, promoCodeUsage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preBooking
        flag 1 (0x2L): promoCodeUsage
        flag 2 (0x4L): preCheckout
        flag 3 (0x8L): null
    flag mapping end*/
}
