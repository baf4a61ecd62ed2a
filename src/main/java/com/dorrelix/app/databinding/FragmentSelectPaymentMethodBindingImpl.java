/*
 * Binds a payment-selection screen to a PaymentData and a ResponsePreCheckout. Setters record
 * which input changed as bits in mDirtyFlags and request a rebind; executeBindings later reads
 * those bits and recomputes only the affected visibilities before handing the data on. The payment
 * is registered as an observable, so its own property notifications arrive through onFieldChange
 * and mark finer bits for method, customer id or expiry, while preCheckout is picked up only when
 * it is reassigned. An included card form binding, mboundView31, is forwarded invalidation,
 * pending checks, the lifecycle owner and execution. Flag bits are read and cleared under the
 * object's lock, so setters on other threads can mark work while a pass runs.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectPaymentMethodBindingImpl extends FragmentSelectPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots in all. The view in slot 3 holds an include of
        // form_credit_card_payment whose binding goes to slot 9, which is why the constructor
        // reads bindings[9] as a FormCreditCardPaymentBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"form_credit_card_payment"},
            new int[] {9},
            new int[] {com.dorrelix.app.R.layout.form_credit_card_payment});
        // Views that have ids but no expressions take slots 10 to 16; the other slots below 9 are
        // located by the layout tags that mapBindings reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_payment_credit_card, 10);
        sViewsWithIds.put(com.dorrelix.app.R.id.checkbox_credit_card, 11);
        sViewsWithIds.put(com.dorrelix.app.R.id.text_change_new_card, 12);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_payment_bank_transfer, 13);
        sViewsWithIds.put(com.dorrelix.app.R.id.checkbox_bank_transfer, 14);
        sViewsWithIds.put(com.dorrelix.app.R.id.layout_footer, 15);
        sViewsWithIds.put(com.dorrelix.app.R.id.button_confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Binding of the included card form; it gets payment and preCheckout from executeBindings, not
     * from the caller.
     */
    @NonNull
    private final com.dorrelix.app.databinding.FormCreditCardPaymentBinding mboundView31;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView7;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView8;

    public FragmentSelectPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setPayment. The casts hand the id-mapped and tagged views to the base class in
        // its parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its layout tag cleared once it has been captured.
        this.layoutPayment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorrelix.app.databinding.FormCreditCardPaymentBinding) bindings[9];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView31);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[8];
        this.mboundView8.setTag(null);
        this.textPayment.setTag(null);
        setRootTag(root);
        // The first pass runs with both variables still null, so the views start in the no-payment
        // state worked through in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit of the flag mapping, and each input mask (0x21, 0x22,
                // 0x25, 0x29, 0x31) contains it, so this one bit recomputes every expression.
                // Assigning rather than OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        // The included form keeps its own flags, so it has to be invalidated separately.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form counts as pending here, even when this binding's own
        // flags are clear.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (86 == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Moves the observation in local field 0 to the new object, so its later property
        // notifications reach onFieldChange and those of the previous object no longer do.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every expression that reads payment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // preCheckout is not observed, so changes inside it only show after it is set again or the
        // binding is invalidated.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included form observes the same lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the payment, is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // fieldId 0 is the all-properties notification and dirties the whole payment. The other
        // ids map to the narrower bits 0x4, 0x8 and 0x10 named in the flag mapping. Returning true
        // tells the base class a rebind is needed; an unrelated field returns false and causes
        // none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags as one locked step, so a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        boolean paymentNotNull = false;
        boolean paymentIsNull = false;
        java.lang.String paymentOmiseCustomerId = null;
        boolean textUtilsIsEmptyPaymentOmiseCustomerIdNot = false;
        boolean paymentIsExpired = false;
        java.lang.String paymentMethod = null;
        boolean paymentMethodEqualsCreditCard = false;
        boolean paymentMethodEqualsCreditCardNot = false;
        boolean paymentMethodEqualsBankTransfer = false;
        boolean paymentMethodEqualsBankTransferNot = false;
        boolean paymentNotNullPaymentMethodEqualsCreditCard = false;
        boolean paymentNotNullPaymentMethodEqualsBankTransfer = false;
        boolean paymentIsNullBooleanTruePaymentMethodEqualsCreditCardNot = false;
        boolean paymentIsNullBooleanTruePaymentMethodEqualsBankTransferNot = false;
        boolean paymentNotNullPaymentIsExpired = false;

        // 0x3d combines payment, method, customer id, expiry and the catch-all bit; a change to
        // preCheckout alone (0x2) skips every payment read.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x35 is payment, method, expiry or a full rebind, the inputs whose expressions need
            // the null check.
            if ((dirtyFlags & 0x35L) != 0) {
                // read payment != null
                paymentNotNull = (payment) != (null);
                // Bits above 0x20 exist only within this pass. 0x80 and 0x200 enable reading
                // method for the credit-card and bank-transfer comparisons. The null branch's 0x40
                // and 0x100 gate nothing later, so a null payment's method is never read.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (paymentNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x8000 enables the isExpired read for a non-null payment; 0x4000 is never tested
                // later.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (paymentNotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }

            // 0x1000 and 0x400 are set only for a non-null payment and enable the two negations
            // below; the null case uses the constant true instead.
            if ((dirtyFlags & 0x25L) != 0) {
                // read payment == null
                paymentIsNull = (payment) == (null);
                if (paymentIsNull) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // 0x29 is payment, customer id or a full rebind. A null payment leaves the id null,
            // TextUtils.isEmpty treats null as empty, and so the result is false.
            if ((dirtyFlags & 0x29L) != 0) {
                if (payment != null) {
                    // read payment.omiseCustomerId
                    paymentOmiseCustomerId = payment.getOmiseCustomerId();
                }
                // read !TextUtils.isEmpty(payment.omiseCustomerId)
                textUtilsIsEmptyPaymentOmiseCustomerIdNot = !(android.text.TextUtils.isEmpty(paymentOmiseCustomerId));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            if (payment != null) {
                // read payment.isExpired
                paymentIsExpired = payment.isExpired();
            }
        }
        // 0x1680 is the union of 0x1000, 0x400, 0x200 and 0x80, so method is read only when some
        // comparison needs it.
        if ((dirtyFlags & 0x1680L) != 0) {
            if (payment != null) {
                // read payment.method
                paymentMethod = payment.getMethod();
            }

            if ((dirtyFlags & 0x1080L) != 0) {
                // A null method leaves both equals results false, which turns each negation true.
                if (paymentMethod != null) {
                    // read payment.method.equals("credit_card")
                    paymentMethodEqualsCreditCard = paymentMethod.equals("credit_card");
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // read !payment.method.equals("credit_card")
                    paymentMethodEqualsCreditCardNot = !paymentMethodEqualsCreditCard;
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (paymentMethod != null) {
                    // read payment.method.equals("bank_transfer")
                    paymentMethodEqualsBankTransfer = paymentMethod.equals("bank_transfer");
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    // read !payment.method.equals("bank_transfer")
                    paymentMethodEqualsBankTransferNot = !paymentMethodEqualsBankTransfer;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // read payment != null ? payment.method.equals("credit_card") : false
            paymentNotNullPaymentMethodEqualsCreditCard = paymentNotNull ? paymentMethodEqualsCreditCard : false;
            // read payment != null ? payment.method.equals("bank_transfer") : false
            paymentNotNullPaymentMethodEqualsBankTransfer = paymentNotNull ? paymentMethodEqualsBankTransfer : false;
            // read payment == null ? true : !payment.method.equals("credit_card")
            paymentIsNullBooleanTruePaymentMethodEqualsCreditCardNot = paymentIsNull ? true : paymentMethodEqualsCreditCardNot;
            // read payment == null ? true : !payment.method.equals("bank_transfer")
            paymentIsNullBooleanTruePaymentMethodEqualsBankTransferNot = paymentIsNull ? true : paymentMethodEqualsBankTransferNot;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read payment != null ? payment.isExpired : false
            paymentNotNullPaymentIsExpired = paymentNotNull ? paymentIsExpired : false;
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPayment, textUtilsIsEmptyPaymentOmiseCustomerIdNot);
        }
        // Worked case: a non-null payment whose method is "credit_card" gives false for view1,
        // true for view2 and view3, true for view7 and false for view8. A null payment passes true
        // only for view1 and view7, and false for the card form in view3.
        if ((dirtyFlags & 0x25L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, paymentIsNullBooleanTruePaymentMethodEqualsCreditCardNot);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, paymentNotNullPaymentMethodEqualsCreditCard);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, paymentNotNullPaymentMethodEqualsCreditCard);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, paymentIsNullBooleanTruePaymentMethodEqualsBankTransferNot);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, paymentNotNullPaymentMethodEqualsBankTransfer);
        }
        // 0x21 is a new payment or a full rebind. The finer payment bits do not resend the object,
        // because mPayment is still the same instance.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView31.setPayment(payment);
            com.dorrelix.app.mUtilities.BindingUtil.setPayment(this.textPayment, payment);
        }
        // The card form receives preCheckout only here.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView31.setPreCheckout(preCheckout);
        }
        // True only for a non-null payment whose isExpired returns true.
        if ((dirtyFlags & 0x31L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, paymentNotNullPaymentIsExpired);
        }
        // Runs after the included form's variables were set above, so it binds with this pass's
        // values.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): preCheckout
        flag 2 (0x4L): payment.method
        flag 3 (0x8L): payment.omiseCustomerId
        flag 4 (0x10L): payment.isExpired
        flag 5 (0x20L): null
    flag mapping end*/
}
