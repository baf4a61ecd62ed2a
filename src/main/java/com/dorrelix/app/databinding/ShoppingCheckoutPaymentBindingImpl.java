/*
 * Turns four bound inputs into the text and visibility of six views in the checkout payment
 * section. Setters store a value, OR its bit into mDirtyFlags and request a rebind. The payment
 * object is also observed, so a whole-object change notification from it marks its bit too.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * inputs are marked. The last row shows total plus shipping, summed here rather than read from a
 * model.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;

/**
 * Binds the payment section of the shop checkout: the chosen payment method, the credit balance
 * when there is one, and the subtotal, shipping and total. Dirty bits: 0x1 payment, 0x2
 * preCheckout, 0x4 shippingCost, 0x8 totalCost, 0x10 full rebind.
 */
public class ShoppingCheckoutPaymentBindingImpl extends ShoppingCheckoutPaymentBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ShoppingCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven tagged views, which the private constructor casts
        // by index, so the count and the casts must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShoppingCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: payment in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags only serve to find the views, so each is cleared after its cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links root to this binding, so the library's lookup of a binding from the
        // root view finds this one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 appears in every mask executeBindings tests,
                // so it alone makes the next pass write every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observed change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.payment == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (BR.preCheckout == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (BR.shippingCost == variableId) {
            setShippingCost((java.lang.Double) variable);
        }
        else if (BR.totalCost == variableId) {
            setTotalCost((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Moves local observer slot 0 from the old payment to this one, so its later notifications
        // arrive through onFieldChange; a null payment just drops the observer.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // preCheckout is not observed, so a change to its credits shows only after this setter is
        // called again.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preCheckout);
        super.requestRebind();
    }
    @Override
    public void setShippingCost(@Nullable java.lang.Double ShippingCost) {
        this.mShippingCost = ShippingCost;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.shippingCost);
        super.requestRebind();
    }
    @Override
    public void setTotalCost(@Nullable java.lang.Double TotalCost) {
        this.mTotalCost = TotalCost;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCost);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, as the constructor passed a count of one; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; a notification for a single named
            // property returns false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        java.lang.Double shippingCost = mShippingCost;
        java.lang.Double totalCost = mTotalCost;
        java.lang.Double preCheckoutTotalCredits = null;
        boolean preCheckoutTotalCreditsGt0 = false;
        double totalCostShippingCost = 0.0;

        // Mask 0x12: preCheckout changed or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                if (preCheckout != null) {
                    // read preCheckout.totalCredits
                    preCheckoutTotalCredits = preCheckout.getTotalCredits();
                }
                // A null balance unboxes to 0.0 and hides the credit row.
                // read safeUnbox(preCheckout.totalCredits) > 0
                preCheckoutTotalCreditsGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(preCheckoutTotalCredits)) > (0);
        }
        // Mask 0x1c: shipping, total or a full rebind, since the sum depends on both costs.
        if ((dirtyFlags & 0x1cL) != 0) {

                // Nulls unbox to 0.0, so a total of 250.0 with shipping 40.0 shows 290.0 and a
                // null shipping shows 250.0.
                // read safeUnbox(totalCost) + safeUnbox(shippingCost)
                totalCostShippingCost = (androidx.databinding.ViewDataBinding.safeUnbox(totalCost)) + (androidx.databinding.ViewDataBinding.safeUnbox(shippingCost));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11: a new payment, a whole-object change inside it, or a full rebind.
            com.dorrelix.app.mUtilities.BindingUtil.setPaymentMethod(this.mboundView1, payment);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, preCheckoutTotalCreditsGt0);
            // The amount view receives the raw Double, which may be null, while the row's
            // visibility uses the unboxed value.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView3, preCheckoutTotalCredits);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Total cost alone, before shipping is added.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView4, totalCost);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView5, shippingCost);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView6, totalCostShippingCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): preCheckout
        flag 2 (0x4L): shippingCost
        flag 3 (0x8L): totalCost
        flag 4 (0x10L): null
    flag mapping end*/
}
