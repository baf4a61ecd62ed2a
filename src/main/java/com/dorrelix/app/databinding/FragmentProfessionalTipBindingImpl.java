/*
 * Binds the professional tip screen, which embeds a payment-method layout through an include. Four
 * variables can be set, but only payment and totalAmount mark dirty bits and request a rebind;
 * paymentType and hasSavedCreditCard are only stored. executeBindings passes payment to the
 * included binding and writes totalAmount through BindingUtil.setCurrency into a text view. That
 * view is shown only for a non-null amount above 0, and then the included binding's pending work
 * runs. The payment object is also observed, so its change notifications set the same bit as
 * calling setPayment.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentProfessionalTipBindingImpl extends FragmentProfessionalTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the size of the bindings array. The include sits inside the view at slot 1, and
        // its binding is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"book_additional_hours_payment_method"},
            new int[] {3},
            new int[] {com.dorrelix.app.R.layout.book_additional_hours_payment_method});
        // Views that have ids but no expression take slots 4 to 10; slots 0 to 3 are assigned in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_select_tip, 4);
        sViewsWithIds.put(R.id.cg_selected_tips, 5);
        sViewsWithIds.put(R.id.input_layout_amount, 6);
        sViewsWithIds.put(R.id.edittext_amount, 7);
        sViewsWithIds.put(R.id.text_custom_amount_remark, 8);
        sViewsWithIds.put(R.id.layout_footer, 9);
        sViewsWithIds.put(R.id.button_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentProfessionalTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfessionalTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which updateRegistration(0, Payment) uses for the payment object.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Both the 0x11 and 0x12 masks in executeBindings include that
                // bit, so the payment block and the amount block both run.
                mDirtyFlags = 0x10L;
        }
        // The included binding has to be invalidated as well, or its views keep their old values
        // after a full invalidate.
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
        // Work still pending in the included layout also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 136 and 78 match the ids the amount and payment setters pass to notifyPropertyChanged.
        // Ids 81 and 51 reach setters that do not notify.
        if (136 == variableId) {
            setTotalAmount((java.lang.Double) variable);
        }
        else if (81 == variableId) {
            setPaymentType((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setHasSavedCreditCard((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalAmount(@Nullable java.lang.Double TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setPaymentType(@Nullable java.lang.String PaymentType) {
        // Only stored: no dirty bit, no notification and no rebind. executeBindings never reads
        // this field, so setting it changes no view.
        this.mPaymentType = PaymentType;
    }
    public void setHasSavedCreditCard(@Nullable java.lang.Boolean HasSavedCreditCard) {
        // Only stored, like paymentType, so no view is refreshed by this call.
        this.mHasSavedCreditCard = HasSavedCreditCard;
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Moves the slot-0 listener to the new object before storing it, so its property changes
        // reach onFieldChange.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks payment dirty. Any other property id on PaymentData returns
            // false and schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Double totalAmount = mTotalAmount;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        boolean ifDo0 = false;
        boolean ifDo0TotalAmountGt0 = false;
        boolean totalAmountNonNull = false;



        // 0x12 means the amount changed or the unnamed 0x10 flag from a full invalidate was set.
        if ((dirtyFlags & 0x12L) != 0) {


                // read totalAmount != null
                totalAmountNonNull = (totalAmount) != (null);
            // Records which branch applies: 0x40 when the amount is non-null, 0x20 when it is
            // null. Only 0x40 goes on to compare the amount with 0.
            if((dirtyFlags & 0x12L) != 0) {
                if(totalAmountNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                if (totalAmount != null) {
                    // read totalAmount > 0.0
                    ifDo0TotalAmountGt0 = (androidx.databinding.ViewDataBinding.safeUnbox(totalAmount) > 0.0);
                }
        }
        // read totalAmountNonNull ? if_do_0_ : false
        ifDo0 = (totalAmountNonNull) ? (ifDo0TotalAmountGt0) : (false);
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setPayment(payment);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The Double is passed as is and may be null.
            com.dorrelix.app.mUtilities.BindingUtil.setCurrency(this.mboundView2, totalAmount);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, ifDo0);
        }
        // Runs after setPayment, so the included layout binds its new payment in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): totalAmount
        flag 4 (0x10L): null
        flag 5 (0x20L): totalAmountNonNull is false
        flag 6 (0x40L): totalAmountNonNull is true
    flag mapping end*/
}
