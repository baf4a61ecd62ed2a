/*
 * Drives two visibility rules of the card-payment form from its variables. The cancel button shows
 * when hasSavedCreditCard is true, with null counting as false. The root layout shows when the
 * payment's omiseCustomerId is empty or the payment is null. The payment object is observed
 * through local field slot 0, so its property changes set dirty bits through onChangePayment.
 * Setters and change callbacks only set bits in mDirtyFlags, and executeBindings recomputes each
 * view whose mask overlaps the snapshot of those bits. The bits are 0x1 payment, 0x2
 * hasSavedCreditCard, 0x8 omiseCustomerId and 0x10 full invalidation.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FormCreditCardPaymentBindingImpl extends FormCreditCardPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are filled by id; slot 0 (root) and slot 1 (cancel button) are filled by
        // mapBindings from binding tags.
        sViewsWithIds.put(R.id.icon_visa, 2);
        sViewsWithIds.put(R.id.icon_master_card, 3);
        sViewsWithIds.put(R.id.icon_master_jcb, 4);
        sViewsWithIds.put(R.id.edittext_card_number, 5);
        sViewsWithIds.put(R.id.edittext_expire_month, 6);
        sViewsWithIds.put(R.id.edittext_expire_year, 7);
        sViewsWithIds.put(R.id.edittext_cvv, 8);
        sViewsWithIds.put(R.id.edittext_card_holder_name, 9);
        sViewsWithIds.put(R.id.button_add_card, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormCreditCardPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FormCreditCardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot used by updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The cancel button was found by its binding tag, so that tag is cleared just like the
        // root's.
        this.buttonCancelChangeNewCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x19 and 0x12, so a full invalidation recomputes both
                // visibility rules.
                mDirtyFlags = 0x10L;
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
        // binding ids: 51 hasSavedCreditCard, 86 preCheckout, 78 payment
        if (51 == variableId) {
            setHasSavedCreditCard((java.lang.Boolean) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else {
            // Ids other than the three above return false, leaving the variable unset.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSavedCreditCard(@Nullable java.lang.Boolean HasSavedCreditCard) {
        this.mHasSavedCreditCard = HasSavedCreditCard;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass updates the cancel button and leaves the root
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // mPreCheckout has no dirty bit and no view reads it, so this only changes what
        // getPreCheckout returns.
        this.mPreCheckout = PreCheckout;
    }

    @Override
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // updateRegistration moves the change listener for slot 0 from the previous payment to
        // this one, so later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches the slot passed to updateRegistration in setPayment.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // 0: any property of payment changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 67: payment.omiseCustomerId changed
        else if (fieldId == 67) {
            synchronized(this) {
                    // Bit 0x8 appears only in mask 0x19, so a change to this property re-evaluates
                    // the root's visibility alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, and no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps bits set while this pass runs for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hasSavedCreditCard
        java.lang.Boolean hasSavedCreditCard = mHasSavedCreditCard;
        // payment.omiseCustomerId
        java.lang.String paymentOmiseCustomerId = null;
        // payment
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        // hasSavedCreditCard != null ? hasSavedCreditCard : false
        boolean hasSavedCreditCardBooleanFalseHasSavedCreditCard = false;
        // TextUtils.isEmpty(payment.omiseCustomerId)
        boolean paymentOmiseCustomerIdPaymentIsEmpty = false;


        // 0x19 covers 0x1, 0x8 and 0x10. For example, an omiseCustomerId change sets 0x8: 0x8 &
        // 0x19 is 0x8, so this block runs, while 0x8 & 0x12 is 0, so the cancel button is not
        // touched.
        if ((dirtyFlags & 0x19L) != 0) {

                if (payment != null) {
                    // read payment.omiseCustomerId
                    paymentOmiseCustomerId = payment.getOmiseCustomerId();
                }


                // read TextUtils.isEmpty(payment.omiseCustomerId)
                paymentOmiseCustomerIdPaymentIsEmpty = android.text.TextUtils.isEmpty(paymentOmiseCustomerId);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read hasSavedCreditCard != null ? hasSavedCreditCard : false
                hasSavedCreditCardBooleanFalseHasSavedCreditCard = ((hasSavedCreditCard) != (null)) ? (hasSavedCreditCard) : (false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonCancelChangeNewCard, hasSavedCreditCardBooleanFalseHasSavedCreditCard);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the result from the 0x19 block above, which runs under the same mask, so the
            // value is always fresh here.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, paymentOmiseCustomerIdPaymentIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): hasSavedCreditCard
        flag 3 (0x8L): payment.omiseCustomerId
        flag 4 (0x10L): null
    flag mapping end*/
}
