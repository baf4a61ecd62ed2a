/*
 * Computes a single total-price text for the checkout footer from five inputs. Booking, promo code
 * usage and extra are observed objects in slots 0 to 2; pre-checkout and applied-credit are stored
 * values. Each setter ORs its bit into mDirtyFlags and requests a rebind, and whole-object change
 * events from the observed objects set the same bits. executeBindings then passes all five current
 * values to BindingUtil.setTotalPrice together with the literal "total". Any set bit causes a full
 * recomputation, so nothing is cached between passes.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class CheckoutFooterBindingImpl extends CheckoutFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The confirm button takes slot 2; the root layout and the price TextView, which have no
        // id, take slots 0 and 1.
        sViewsWithIds.put(R.id.button_confirm, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CheckoutFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckoutFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3 because setPreBooking, setPromoCodeUsage and setExtra each
        // register an observer, in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first pass can write the price text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The "all" bit 0x20 is inside the 0x3f mask, so after invalidation the price is
                // recomputed even though no input bit is set.
                mDirtyFlags = 0x20L;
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
        // An id not listed returns false and changes nothing; a value of the wrong type fails its
        // cast.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (55 == variableId) {
            setIsAppliedCredit((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else if (44 == variableId) {
            setExtra((com.dorrelix.app.mModels.Extra) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        // Slot 0 must match case 0 in onFieldChange, or booking events would be routed to the
        // wrong handler.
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
        // No updateRegistration here: changes inside the pre-checkout object are not observed, and
        // only replacing it through this setter refreshes the price.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsAppliedCredit(@Nullable java.lang.Boolean IsAppliedCredit) {
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        // Registers in slot 1, the slot that onFieldChange sends to onChangePromoCodeUsage;
        // setExtra likewise uses slot 2.
        updateRegistration(1, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setExtra(@Nullable com.dorrelix.app.mModels.Extra Extra) {
        updateRegistration(2, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot; a true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
            case 1 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 2 :
                return onChangeExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData PreBooking, int fieldId) {
        // All three handlers react only to field id 0, so a notification about one single property
        // of these objects returns false and leaves the price text unchanged.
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
    private boolean onChangeExtra(com.dorrelix.app.mModels.Extra Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter called during this pass
            // sets a bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        com.dorrelix.app.mModels.Extra extra = mExtra;

        // 0x3f is the union of all six bits, so a change to any input reruns the whole calculation
        // with every current value, including nulls.
        if ((dirtyFlags & 0x3fL) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setTotalPrice(this.mboundView1, preBooking, preCheckout, promoCodeUsage, extra, "total", isAppliedCredit);
        }
    }
    /**
     * The all-ones start is replaced by 0x20 in the constructor before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: preBooking
        0x2L: promoCodeUsage
        0x4L: extra
        0x8L: preCheckout
        0x10L: isAppliedCredit
        0x20L: all
    */
}
