/*
 * Drives the book-additional-hours payment-method screen from a payment, a slip photo and bank
 * account data. Setters, and change notifications from the observed payment, set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes and clears those
 * bits, derives booleans, and writes only the view groups whose masks the bits hit. The payment's
 * method string is compared exactly with "credit_card", "bank_transfer" and "promptpay"; the
 * result picks which view of each FontAwesome pair is visible and which detail layout shows. The
 * slip's presence swaps the add-slip layout with the preview, and the bank data feeds the logo and
 * the account text.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class BookAdditionalHoursPaymentMethodBindingImpl extends BookAdditionalHoursPaymentMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 14 to 26 are views located by id. Slots 0 to 13 are cast directly in the constructor,
     * giving the 27 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_payment_method, 14);
        sViewsWithIds.put(R.id.layout_payment_credit_card, 15);
        sViewsWithIds.put(R.id.text_credit_card_fee_remark, 16);
        sViewsWithIds.put(R.id.checkbox_credit_card, 17);
        sViewsWithIds.put(R.id.list_user_credit_card, 18);
        sViewsWithIds.put(R.id.button_add_new_card, 19);
        sViewsWithIds.put(R.id.layout_payment_bank_transfer, 20);
        sViewsWithIds.put(R.id.checkbox_bank_transfer, 21);
        sViewsWithIds.put(R.id.button_copy, 22);
        sViewsWithIds.put(R.id.button_change_slip, 23);
        sViewsWithIds.put(R.id.layout_payment_promptpay, 24);
        sViewsWithIds.put(R.id.text_promptpay, 25);
        sViewsWithIds.put(R.id.checkbox_promptpay, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView12;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView13;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView4;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public BookAdditionalHoursPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 27 views in slot order. The private constructor's casts depend
        // on that order matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BookAdditionalHoursPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the payment, at local id 0. Each cast pairs a slot with the
        // superclass parameter order; for example, slot 19 becomes buttonAddNewCard and slot 11
        // becomes layoutAddSlip.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[25]
            );
        // Clears the tags that mapBindings used to find each bound view, before setRootTag links
        // the root to this binding.
        this.layoutAddSlip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Triggers the first bind. Because 0x10 is in the masks 0x12, 0x19 and 0x14, every view
        // group is written on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed here. The derived bits from 0x20 to 0x10000 are set only
                // inside executeBindings and never persist in mDirtyFlags.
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

    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Registers this payment as observed local field 0, so its property changes reach
        // onFieldChange.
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
     * A whole-object change marks 0x1 and a method-only change marks 0x8; both fall in mask 0x19,
     * so all six method indicators are recomputed either way. Other field ids are ignored.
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
        // Copying and zeroing under the lock means a change arriving mid-pass is kept for the next
        // executeBindings instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        boolean slipImageNonNull = false;
        boolean slipImageNull = false;
        android.graphics.Bitmap slipImageImageBitmap = null;
        boolean paymentNonNull = false;
        boolean paymentNull = false;
        java.lang.String bankAccountDataImageUrl = null;
        java.lang.String bankAccountDataAccountNumber = null;
        java.lang.String accountNumberText = null;
        java.lang.String paymentMethod = null;
        boolean methodCreditCard = false;
        boolean methodNotCreditCard = false;
        boolean methodBankTransfer = false;
        boolean methodNotBankTransfer = false;
        boolean methodPromptpay = false;
        boolean methodNotPromptpay = false;
        boolean creditCardSelected = false;
        boolean bankTransferSelected = false;
        boolean promptpaySelected = false;
        boolean creditCardUnselected = false;
        boolean bankTransferUnselected = false;
        boolean promptpayUnselected = false;

        // 0x12 means invalidate-all or slip image. For example, a non-null slip with a bitmap
        // hides layoutAddSlip, shows mboundView9 and loads that bitmap into mboundView10.
        if ((dirtyFlags & 0x12L) != 0) {
                // read slipImage != null
                slipImageNonNull = (slipImage) != (null);
                // read slipImage == null
                slipImageNull = (slipImage) == (null);
                // read slipImage.getImageBitmap()
                slipImageImageBitmap = (slipImage != null) ? slipImage.getImageBitmap() : null;
        }
        // paymentNonNull and paymentNull are always opposite. The two branch pairs below turn them
        // into derived bits that gate each method's comparison.
        if ((dirtyFlags & 0x19L) != 0) {
                // read payment != null
                paymentNonNull = (payment) != (null);
                // read payment == null
                paymentNull = (payment) == (null);
            if ((dirtyFlags & 0x19L) != 0) {
                // A non-null payment sets 0x40, 0x4000 and 0x10000 here, plus 0x80, 0x200 and
                // 0x800 below: all six bits of 0x14ac0, so the method is read and every comparison
                // and negation runs. A null payment sets only 0x20, 0x2000, 0x8000, 0x100, 0x400
                // and 0x1000, none of which reaches the method block.
                if (paymentNonNull) {
                        dirtyFlags |= 0x40L | 0x4000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x2000L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (paymentNull) {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                }
            }
        }
        // With null bank data, the logo URL and account number stay null, and the format still
        // runs with a null number.
        if ((dirtyFlags & 0x14L) != 0) {
                if (bankAccountData != null) {
                    // read bankAccountData.accountNumber
                    bankAccountDataAccountNumber = bankAccountData.getAccountNumber();
                    // read bankAccountData.imageUrl
                    bankAccountDataImageUrl = bankAccountData.getImageUrl();
                }

                // read String.format(@string/bank_transfer_account_number, bankAccountData.accountNumber)
                accountNumberText = String.format(mboundView8.getResources().getString(R.string.bank_transfer_account_number), bankAccountDataAccountNumber);
        }
        // 0x14ac0 is 0x40 | 0x80 | 0x200 | 0x800 | 0x4000 | 0x10000: the payment-present bits set
        // above.
        if ((dirtyFlags & 0x14ac0L) != 0) {
                if (payment != null) {
                    // read payment.method
                    paymentMethod = payment.getMethod();
                }

            // 0x240 joins the bit for the selected result (0x40) with the one for the unselected
            // result (0x200). The negation is computed only when 0x200 is present.
            if ((dirtyFlags & 0x240L) != 0) {
                    // If the payment exists but its method is null, every comparison stays false
                    // and every negation becomes true, so all three methods show as unselected.
                    if (paymentMethod != null) {
                        // read payment.method.equals("credit_card")
                        methodCreditCard = paymentMethod.equals("credit_card");
                    }
                if ((dirtyFlags & 0x200L) != 0) {
                        methodNotCreditCard = !methodCreditCard;
                }
            }
            // 0x4080 pairs 0x4000 (selected) with 0x80 (unselected) for the bank-transfer
            // comparison, following the same pattern as credit card.
            if ((dirtyFlags & 0x4080L) != 0) {
                    if (paymentMethod != null) {
                        // read payment.method.equals("bank_transfer")
                        methodBankTransfer = paymentMethod.equals("bank_transfer");
                    }
                if ((dirtyFlags & 0x80L) != 0) {
                        methodNotBankTransfer = !methodBankTransfer;
                }
            }
            // 0x10800 pairs 0x10000 (selected) with 0x800 (unselected) for the promptpay
            // comparison.
            if ((dirtyFlags & 0x10800L) != 0) {
                    if (paymentMethod != null) {
                        // read payment.method.equals("promptpay")
                        methodPromptpay = paymentMethod.equals("promptpay");
                    }
                if ((dirtyFlags & 0x800L) != 0) {
                        methodNotPromptpay = !methodPromptpay;
                }
            }
        }
        // Each method's selected and unselected flags are always opposite. Example: method
        // "promptpay" gives promptpaySelected true and promptpayUnselected false, while credit
        // card and bank transfer each give selected false and unselected true.
        if ((dirtyFlags & 0x19L) != 0) {
                // a method counts as selected only when a payment is set;
                // without a payment every method shows as unselected
                creditCardSelected = ((paymentNonNull) ? (methodCreditCard) : (false));
                bankTransferSelected = ((paymentNonNull) ? (methodBankTransfer) : (false));
                bankTransferUnselected = ((paymentNull) ? (true) : (methodNotBankTransfer));
                promptpayUnselected = ((paymentNull) ? (true) : (methodNotPromptpay));
                creditCardUnselected = ((paymentNull) ? (true) : (methodNotCreditCard));
                promptpaySelected = ((paymentNonNull) ? (methodPromptpay) : (false));
        }
        // The slip group runs only for invalidate-all or a new slip image. A null slip shows
        // layoutAddSlip and hides the preview layout, passing a null bitmap.
        if ((dirtyFlags & 0x12L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddSlip, slipImageNull);
            com.dorrelix.app.mUtilities.BindingUtil.loadImage(this.mboundView10, slipImageImageBitmap);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, slipImageNonNull);
        }
        // The selected flags for credit card and bank transfer each drive a FontAwesomeSolid view
        // and a detail LinearLayout (mboundView3, mboundView6). Promptpay's flags drive only its
        // FontAwesome and FontAwesomeSolid pair.
        if ((dirtyFlags & 0x19L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, creditCardUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, promptpayUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView13, promptpaySelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, creditCardSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, creditCardSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, bankTransferUnselected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView5, bankTransferSelected);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, bankTransferSelected);
        }
        // Written only for invalidate-all or new bank data, so a payment change alone leaves the
        // logo and the account text untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setImagePartnerUrl(this.mboundView7, bankAccountDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, accountNumberText);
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
        0x20L, 0x2000L, 0x8000L: payment == null
        0x40L, 0x4000L, 0x10000L: payment != null
        0x100L, 0x400L, 0x1000L: payment == null
        0x80L, 0x200L, 0x800L: payment != null
    flag mapping end*/
}
