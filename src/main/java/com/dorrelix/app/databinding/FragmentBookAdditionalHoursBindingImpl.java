/*
 * Passes the payment, slip photo and bank account values of the additional-hours screen on to an
 * included payment-method binding and keeps that child in step with this one. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings then forwards each changed value to the child
 * and runs the child's binding pass within the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on the child. Payment is the only model observed: a change inside it
 * marks its bit through onFieldChange.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentBookAdditionalHoursBindingImpl extends FragmentBookAdditionalHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 11 binding slots as mapBindings. Slot 1, the
        // LinearLayout, holds the payment-method include, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"book_additional_hours_payment_method"},
            new int[] {2},
            new int[] {R.layout.book_additional_hours_payment_method});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id fill slots 3 to 10, after the root, the container and the include.
        sViewsWithIds.put(R.id.image_decrease, 3);
        sViewsWithIds.put(R.id.text_duration, 4);
        sViewsWithIds.put(R.id.image_increase, 5);
        sViewsWithIds.put(R.id.text_subtotal, 6);
        sViewsWithIds.put(R.id.text_service_vat, 7);
        sViewsWithIds.put(R.id.text_total_cost, 8);
        sViewsWithIds.put(R.id.layout_footer, 9);
        sViewsWithIds.put(R.id.button_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding mboundView11;

    public FragmentBookAdditionalHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBookAdditionalHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the payment, matching
        // updateRegistration(0, Payment) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.BookAdditionalHoursPaymentMethodBinding) bindings[2];
        // Registering the child makes it part of this binding, so the base class can treat it as a
        // nested binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated as well, so it refreshes all of its own views and not
                // only those fed by values forwarded from here.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the child counts as pending here, so waiting on this binding also waits
        // for the included layout.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setHasSavedCreditCard((Boolean) variable);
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

    public void setHasSavedCreditCard(@Nullable Boolean HasSavedCreditCard) {
        this.mHasSavedCreditCard = HasSavedCreditCard;
    }
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // updateRegistration moves the slot-0 listener from the previous payment to the new one,
        // so property changes on the current object arrive through onFieldChange.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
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
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // field id 0 means any property of the payment changed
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
        // Copying and clearing the flags under the lock keeps a setter that runs during this pass
        // from having its bit lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        // 0x18 is bankAccountData (0x8) plus full rebind (0x10). The blocks below follow the same
        // pattern: 0x11 for payment and 0x14 for slipImage, so a full rebind forwards all three
        // values.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setBankAccountData(bankAccountData);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView11.setPayment(payment);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setSlipImage(slipImage);
        }
        // The child's pending bindings run inside this pass even when nothing was forwarded, so
        // the included views are current when this method returns.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): unused
        flag 2 (0x4L): slipImage
        flag 3 (0x8L): bankAccountData
        flag 4 (0x10L): full rebind
    flag mapping end
    */
}
