/*
 * Binds a purchase-service screen's views to a payment, a bank account and an uploaded slip image,
 * and forwards those values into an included payment-method layout. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits and
 * updates only the views tied to them. Bit 0x1 tracks the payment, 0x4 the slip image, 0x8 the
 * bank account and 0x10 a full invalidation, so each mask in executeBindings is one value's bit
 * plus 0x10. The payment is also observed, so its own change notifications mark it dirty through
 * onFieldChange.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentPurchaseServiceBindingImpl extends FragmentPurchaseServiceBinding {

    /**
     * Slot 1 of the 16-slot bindings array holds the view that contains the included
     * payment-method layout, whose binding is placed in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"book_additional_hours_payment_method"},
            new int[] {4},
            new int[] {R.layout.book_additional_hours_payment_method});
        // Maps view ids to slots 5 to 15 of the bindings array, which the constructor casts to the
        // view types the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_decrease, 5);
        sViewsWithIds.put(R.id.text_purchase_qty, 6);
        sViewsWithIds.put(R.id.image_increase, 7);
        sViewsWithIds.put(R.id.text_subtotal, 8);
        sViewsWithIds.put(R.id.text_service_vat, 9);
        sViewsWithIds.put(R.id.text_total_cost, 10);
        sViewsWithIds.put(R.id.layout_payment_method, 11);
        sViewsWithIds.put(R.id.layout_payment_info, 12);
        sViewsWithIds.put(R.id.image_arrow_right, 13);
        sViewsWithIds.put(R.id.layout_footer, 14);
        sViewsWithIds.put(R.id.button_submit, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding mboundView4;

    public FragmentPurchaseServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 16-entry array, one slot per view or
        // include, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the one setPayment registers and
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag this view carried so it could be found while the bindings array was
        // filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding) bindings[4];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView4);
        this.textAddPaymentMethod.setTag(null);
        this.textPaymentInfo.setTag(null);
        setRootTag(root);
        // Leaves only the 0x10 bit set, so the first executeBindings pass writes every value,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings and forces all updates.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too; otherwise its views would keep stale values
        // until one of its own variables changed.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. Unknown ids return
        // false so the caller can tell the variable does not belong to this layout.
        if (51 == variableId) {
            setHasSavedCreditCard((java.lang.Boolean) variable);
        }
        else if (125 == variableId) {
            setSlipImage((com.dorrelix.app.mModels.UploadPhoto) variable);
        }
        else if (78 == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (8 == variableId) {
            setBankAccountData((com.dorrelix.app.mModels.BankAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasSavedCreditCard(@Nullable java.lang.Boolean HasSavedCreditCard) {
        // Only stores the value: no dirty bit is set and executeBindings never reads it, so
        // changing it updates no view.
        this.mHasSavedCreditCard = HasSavedCreditCard;
    }
    @Override
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Registers the new payment in observed slot 0, replacing any earlier one, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData) {
        this.mBankAccountData = BankAccountData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot reports no change.
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // Only fieldId 0 marks the payment dirty; notifications for any other field id return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        boolean paymentNull = false;
        boolean paymentNotNull = false;

        // Example: after setPayment(null) the flags are 0x1, and 0x1 & 0x11 is nonzero, so
        // paymentNull becomes true. The add-payment-method text is then shown and the payment-info
        // text is hidden.
        if ((dirtyFlags & 0x11L) != 0) {
                paymentNull = (payment) == (null);
                paymentNotNull = !(paymentNull);
        }

        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView4.setBankAccountData(bankAccountData);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView4.setPayment(payment);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textAddPaymentMethod, paymentNull);
                com.dorrelix.app.mUtilities.BindingUtil.setPayment(this.textPaymentInfo, payment);
                com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textPaymentInfo, paymentNotNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView4.setSlipImage(slipImage);
        }
        // Runs the included layout's pending bindings now, so its views update in the same pass as
        // this layout's.
        executeBindingsOn(mboundView4);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
