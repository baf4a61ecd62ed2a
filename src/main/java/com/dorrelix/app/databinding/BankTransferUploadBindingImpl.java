/*
 * Binds a bank-transfer slip panel to three variables: a slip photo, a payment and bank account
 * data. Each setter stores its value, sets its bit in mDirtyFlags under the object lock and
 * requests a rebind. The payment is also observed, so changes inside it set bits through
 * onChangePayment. executeBindings later takes and clears the flags and refreshes only the view
 * groups whose mask intersects them. The root frame is shown only while the payment's method
 * equals "bank_transfer"; the add-slip layout and the preview layout swap with whether a slip is
 * present; the logo and formatted account number follow the bank data.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class BankTransferUploadBindingImpl extends BankTransferUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the copy, change-slip and attachment-text ids to slots 6 to 8 of the binding array.
     * Slots 0 to 5 have no id entry here and are cast directly in the constructor, which makes the
     * 9 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_slip_attachment, 6);
        sViewsWithIds.put(R.id.button_copy, 7);
        sViewsWithIds.put(R.id.button_change_slip, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public BankTransferUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot view array from the root using sViewsWithIds. The private
        // constructor then casts each slot to a fixed view type, so slot numbers there must stay
        // in step with this map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankTransferUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the payment is registered, as local
        // id 0 in setPayment.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // setTag(null) clears the tags that mapBindings used to locate each bound view, before
        // setRootTag links the root to this binding.
        this.layoutAddSlip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Every group mask in executeBindings contains 0x10, so this
        // first pass refreshes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already hits every group mask (0x12,
                // 0x19, 0x14); this also replaces the initial all-ones value.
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
        if (125 == variableId) {
            setSlipImage((com.dorrelix.app.mModels.BigCleaningPhoto) variable);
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

    public void setSlipImage(@Nullable com.dorrelix.app.mModels.BigCleaningPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Moves the change listener to this payment as local field 0, so later notifications from
        // it arrive in onFieldChange with localFieldId 0.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 or 0x8; both fall inside mask 0x19, so either one re-evaluates the root frame's
     * visibility. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData Payment, int fieldId) {
        // 0: whole object changed, 64: payment method changed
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.BigCleaningPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        boolean slipImageNull = false;
        boolean slipImageNonNull = false;
        android.graphics.Bitmap slipImageImageBitmap = null;
        boolean paymentNonNull = false;
        java.lang.String bankAccountDataImageUrl = null;
        java.lang.String bankAccountDataAccountNumber = null;
        java.lang.String accountNumberText = null;
        java.lang.String paymentMethod = null;
        boolean paymentMethodBankTransfer = false;
        boolean bankTransferSelected = false;

        // 0x12 is invalidate-all (0x10) or slip image (0x2). For example, after
        // setSlipImage(null), slipImageNull is true: layoutAddSlip is shown, and the preview
        // layout is hidden while receiving a null bitmap.
        if ((dirtyFlags & 0x12L) != 0) {
                // read slipImage == null
                slipImageNull = (slipImage) == (null);
                // read slipImage != null
                slipImageNonNull = (slipImage) != (null);
                // read slipImage.getImageBitmap()
                slipImageImageBitmap = (slipImage != null) ? slipImage.getImageBitmap() : null;
        }
        // 0x19 covers invalidate-all, payment (0x1) and payment.method (0x8). The payment's
        // presence then adds 0x40 or 0x20, and only 0x40 lets the method be read below.
        if ((dirtyFlags & 0x19L) != 0) {
                // read payment != null
                paymentNonNull = (payment) != (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (paymentNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // With no bank data both strings stay null, yet the format still runs and receives
                // a null account number.
                if (bankAccountData != null) {
                    // read bankAccountData.imageUrl
                    bankAccountDataImageUrl = bankAccountData.getImageUrl();
                    // read bankAccountData.accountNumber
                    bankAccountDataAccountNumber = bankAccountData.getAccountNumber();
                }

                // read String.format(@string/bank_transfer_account_number, bankAccountData.accountNumber)
                accountNumberText = String.format(mboundView2.getResources().getString(R.string.bank_transfer_account_number), bankAccountDataAccountNumber);
        }
        // Reached only with a non-null payment, since only that branch sets 0x40. A null method
        // leaves paymentMethodBankTransfer false, and the comparison is an exact, case-sensitive
        // match.
        if ((dirtyFlags & 0x40L) != 0) {
                if (payment != null) {
                    // read payment.method
                    paymentMethod = payment.getMethod();
                }

                if (paymentMethod != null) {
                    // read payment.method.equals("bank_transfer")
                    paymentMethodBankTransfer = paymentMethod.equals("bank_transfer");
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read payment != null ? payment.method.equals("bank_transfer") : false
                bankTransferSelected = ((paymentNonNull) ? (paymentMethodBankTransfer) : (false));
        }
        // Views are written only for groups whose inputs changed, using the values derived above.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddSlip, slipImageNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, slipImageNonNull);
            com.dorrelix.app.mUtilities.BindingUtil.loadImage(this.mboundView4, slipImageImageBitmap);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, bankTransferSelected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImagePartnerUrl(this.mboundView1, bankAccountDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: payment
        0x2L: slipImage
        0x4L: bankAccountData
        0x8L: payment.method
        0x10L: invalidate all
        0x20L: payment == null
        0x40L: payment != null
    flag mapping end*/
}
