/*
 * Keeps the views of fragment_select_payment in step with the payment, credit card payment and
 * isToday variables. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind, and property change events from the two PaymentData objects arrive through onFieldChange
 * and set further bits. executeBindings later takes and clears the bits, derives only the values
 * whose inputs are marked, and updates only the views that depend on them. Setters, change
 * handlers and executeBindings touch mDirtyFlags inside synchronized blocks on this instance, so
 * concurrent callers do not lose each other's bits.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 22 of the bindings array. The views that carry binding
        // expressions occupy slots 0 to 13 and are found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 14);
        sViewsWithIds.put(R.id.checkbox_bank_transfer, 15);
        sViewsWithIds.put(R.id.layout_payment_promptpay, 16);
        sViewsWithIds.put(R.id.text_promptpay, 17);
        sViewsWithIds.put(R.id.checkbox_promptpay, 18);
        sViewsWithIds.put(R.id.checkbox_credit_card, 19);
        sViewsWithIds.put(R.id.layout_active_credit_card, 20);
        sViewsWithIds.put(R.id.button_change_new_card, 21);
        sViewsWithIds.put(R.id.loading_indicator, 22);
    }
    /**
     * Views without an id, reachable only through these fields. executeBindings sets the
     * visibility of every one except mboundView0, which is the root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView5;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView8;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView9;

    /**
     * Bit 0x1 marks payment, 0x2 the credit card payment, 0x4 isToday, and 0x8 and 0x10 property
     * changes inside payment and inside the credit card payment. 0x20 marks a full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSelectPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: one slot for each index from 0 to 22 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observable variables: slot 0 for payment and slot 1 for the
        // credit card payment, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[17]
            );
        // Clears the tags mapBindings used to locate these views once they are held in fields.
        this.buttonAddPayment.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutPaymentBankTransfer.setTag(null);
        this.layoutPaymentCreditCard.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[9];
        this.mboundView9.setTag(null);
        this.textPayment.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding, so the views reflect the initial null variables before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x20 falls inside every mask
                // tested in executeBindings (0x22, 0x24, 0x29 and 0x32), so this one bit refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or change event and the next executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter, using the same ids each setter reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setIsToday((Boolean) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (30 == variableId) {
            setCreditCardPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsToday(@Nullable Boolean IsToday) {
        // isToday is a plain Boolean with no registration, so only this setter can mark it dirty.
        this.mIsToday = IsToday;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Registers a change listener on the new payment under local field 0 before storing it,
        // replacing any listener on the previous object. A null payment leaves nothing registered.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change to observers of this binding. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setCreditCardPayment(@Nullable com.dorrelix.app.mModels.PaymentData CreditCardPayment) {
        updateRegistration(1, CreditCardPayment);
        this.mCreditCardPayment = CreditCardPayment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for property changes of registered objects, where localFieldId identifies which
        // variable's object fired. Returning true asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 1 :
                return onChangeCreditCardPayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // Field id 0 reuses the payment bit, and id 64 sets 0x8. Both bits fall in mask 0x29, so
        // either way the method flags are recomputed. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCardPayment(com.dorrelix.app.mModels.PaymentData CreditCardPayment, int fieldId) {
        // Id 43 sets 0x10, which is in mask 0x32 but not in 0x22. A change under that id refreshes
        // only mboundView12, while id 0 also refreshes the add button, the card layouts and
        // textPayment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Copies, then clears, under the lock. A setter that runs during this pass sets a fresh
        // bit for the next rebind instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass sees one snapshot.
        java.lang.Boolean IsToday = mIsToday;
        com.dorrelix.app.mModels.PaymentData Payment = mPayment;
        com.dorrelix.app.mModels.PaymentData CreditCardPayment = mCreditCardPayment;
        boolean isTodayBooleanEqualsFalse = false;
        java.lang.String PaymentMethod = null;
        boolean PaymentMethodBankTransfer = false;
        boolean PaymentMethodPromptpay = false;
        boolean PaymentMethodCreditCard = false;
        boolean PaymentNotBankTransfer = false;
        boolean PaymentNotPromptpay = false;
        boolean PaymentNotCreditCard = false;
        boolean creditCardPaymentNotNull = false;
        boolean creditCardPaymentNull = false;
        boolean CreditCardPaymentIsExpired = false;

        // 0x24 is isToday or a full refresh. safeUnbox turns a null isToday into false, so null
        // yields true here, exactly as false does.
        if ((dirtyFlags & 0x24L) != 0) {
            // read !isToday
            isTodayBooleanEqualsFalse = !androidx.databinding.ViewDataBinding.safeUnbox(IsToday);
        }
        // 0x29 covers setPayment, a field 64 change and a full refresh. Example: method
        // "promptpay" sets PaymentMethodPromptpay true and the other two false, so mboundView6,
        // mboundView2 and mboundView8 get true while mboundView5, mboundView3 and mboundView9 get
        // false.
        if ((dirtyFlags & 0x29L) != 0) {
            if (Payment != null) {
                // read payment.method
                PaymentMethod = Payment.getMethod();

                // Calling equals on the literal keeps a null method from throwing. A null method
                // matches none of the three options, so all three Not flags become true.
                PaymentMethodBankTransfer = ("bank_transfer").equals(PaymentMethod);
                PaymentMethodPromptpay = ("promptpay").equals(PaymentMethod);
                PaymentMethodCreditCard = ("credit_card").equals(PaymentMethod);
                PaymentNotBankTransfer = !PaymentMethodBankTransfer;
                PaymentNotPromptpay = !PaymentMethodPromptpay;
                PaymentNotCreditCard = !PaymentMethodCreditCard;
            }
            else {
                // without a payment every method shows its unchecked icon
                PaymentNotBankTransfer = true;
                PaymentNotPromptpay = true;
                PaymentNotCreditCard = true;
            }
        }
        // 0x32 covers setCreditCardPayment, a field 43 change and a full refresh. isExpired is
        // called only on a non-null card, so a null card leaves CreditCardPaymentIsExpired false.
        if ((dirtyFlags & 0x32L) != 0) {
            // read creditCardPayment != null
            creditCardPaymentNotNull = CreditCardPayment != null;
            creditCardPaymentNull = !creditCardPaymentNotNull;

            if (creditCardPaymentNotNull) {
                // read creditCardPayment.isExpired()
                CreditCardPaymentIsExpired = CreditCardPayment.isExpired();
            }
        }

        // With a null card, buttonAddPayment gets true and both card layouts get false; with any
        // card, the values are reversed. BindingUtil.setPayment receives the card as is, including
        // null.
        if ((dirtyFlags & 0x22L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.buttonAddPayment, creditCardPaymentNull);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPayment, creditCardPaymentNotNull);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentCreditCard, creditCardPaymentNotNull);
                com.dorrelix.app.mUtilities.BindingUtil.setPayment(this.textPayment, CreditCardPayment);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutPaymentBankTransfer, isTodayBooleanEqualsFalse);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, isTodayBooleanEqualsFalse);
        }
        // True only for a card that exists and reports isExpired.
        if ((dirtyFlags & 0x32L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, CreditCardPaymentIsExpired);
        }
        // Each option has a pair of views that always receive opposite flags. With a null payment,
        // all three unchecked-side views (2, 5 and 8) get true.
        if ((dirtyFlags & 0x29L) != 0) {
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, PaymentNotBankTransfer);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, PaymentMethodBankTransfer);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, PaymentNotPromptpay);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, PaymentMethodPromptpay);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, PaymentNotCreditCard);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, PaymentMethodCreditCard);
        }
    }
}
