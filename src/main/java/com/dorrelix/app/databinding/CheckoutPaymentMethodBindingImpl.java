/*
 * Binds a checkout payment-method screen to nine model values and turns them into visibility,
 * images and text on its views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. Four of the values are also observed, so their property changes set bits
 * through onFieldChange. executeBindings takes and clears the bits under the lock, recomputes only
 * the derived values whose input bits are set, and pushes them to views through BindingUtil. Bit
 * 0x800, set by invalidateAll, is in every mask, so a full invalidation refreshes every view.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;
import com.dorrelix.app.mUtilities.BindingUtil;

public class CheckoutPaymentMethodBindingImpl extends CheckoutPaymentMethodBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 20 to 31 in the bindings array; slots 0 to 19
        // are the views this class binds itself. The constructor casts each slot to a view type,
        // so a slot number here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_payment_method, 20);
        sViewsWithIds.put(R.id.checkbox_credit_card, 21);
        sViewsWithIds.put(R.id.list_user_credit_card, 22);
        sViewsWithIds.put(R.id.button_add_new_card, 23);
        sViewsWithIds.put(R.id.layout_payment_bank_transfer, 24);
        sViewsWithIds.put(R.id.checkbox_bank_transfer, 25);
        sViewsWithIds.put(R.id.button_copy, 26);
        sViewsWithIds.put(R.id.button_change_slip, 27);
        sViewsWithIds.put(R.id.layout_payment_promptpay, 28);
        sViewsWithIds.put(R.id.text_promptpay, 29);
        sViewsWithIds.put(R.id.checkbox_promptpay, 30);
        sViewsWithIds.put(R.id.checkbox_wallet, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout slipContainer;
    @NonNull
    private final android.widget.ImageView slipImageView;
    @NonNull
    private final android.view.View walletDivider;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome creditCardIconRegular;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome bankIconRegular;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome walletIconRegular;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid creditCardIconSolid;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome promptPayIconRegular;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid promptPayIconSolid;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid walletIconSolid;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid bankIconSolid;
    @NonNull
    private final android.widget.LinearLayout creditCardContainer;
    @NonNull
    private final android.widget.LinearLayout bankAccountContainer;
    @NonNull
    private final android.widget.TextView bankAccountNumberText;
    @NonNull
    private final android.widget.ImageView bankLogoImage;
    /**
     * One bit per input: 0x1 promoCodeUsage, 0x2 payment, 0x4 preBooking, 0x8 extra, 0x10
     * slipImage, 0x20 isAppliedCredit, 0x40 canUploadBankTransfer, 0x80 preCheckout, 0x100
     * bankAccountData, 0x200 and 0x400 for the watched properties of payment and preBooking, and
     * 0x800 for a full rebind. It starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x800. Every read and write is made under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public CheckoutPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the size of the bindings array, which covers the slots 0 to 31 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CheckoutPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching registration ids 0 to 3 used by the
        // setters and onFieldChange; the cast slots follow the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[29]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array.
        this.layoutAddSlip.setTag(null);
        this.layoutPaymentCreditCard.setTag(null);
        this.layoutPaymentWallet.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slipContainer = (android.widget.LinearLayout) bindings[10];
        this.slipContainer.setTag(null);
        this.slipImageView = (android.widget.ImageView) bindings[11];
        this.slipImageView.setTag(null);
        this.promptPayIconRegular = (com.dorrelix.app.mUtilities.FontAwesome) bindings[13];
        this.promptPayIconRegular.setTag(null);
        this.promptPayIconSolid = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[14];
        this.promptPayIconSolid.setTag(null);
        this.walletDivider = (android.view.View) bindings[15];
        this.walletDivider.setTag(null);
        this.walletIconRegular = (com.dorrelix.app.mUtilities.FontAwesome) bindings[18];
        this.walletIconRegular.setTag(null);
        this.walletIconSolid = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[19];
        this.walletIconSolid.setTag(null);
        this.creditCardIconRegular = (com.dorrelix.app.mUtilities.FontAwesome) bindings[2];
        this.creditCardIconRegular.setTag(null);
        this.creditCardIconSolid = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[3];
        this.creditCardIconSolid.setTag(null);
        this.creditCardContainer = (android.widget.LinearLayout) bindings[4];
        this.creditCardContainer.setTag(null);
        this.bankIconRegular = (com.dorrelix.app.mUtilities.FontAwesome) bindings[5];
        this.bankIconRegular.setTag(null);
        this.bankIconSolid = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6];
        this.bankIconSolid.setTag(null);
        this.bankAccountContainer = (android.widget.LinearLayout) bindings[7];
        this.bankAccountContainer.setTag(null);
        this.bankLogoImage = (android.widget.ImageView) bindings[8];
        this.bankLogoImage.setTag(null);
        this.bankAccountNumberText = (android.widget.TextView) bindings[9];
        this.bankAccountNumberText.setTag(null);
        // textWalletBalanceAmount is the base-class field filled from slot 17.
        textWalletBalanceAmount.setTag(null);
        // Links the root to this binding; invalidateAll then sets bit 0x800 so the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is in every mask checked in
                // executeBindings, so no other bit is needed for a full pass.
                mDirtyFlags = 0x800L;
        }
        // Schedules a binding pass instead of running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promoCodeUsage == variableId) {
            setPromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) variable);
        }
        else if (BR.slipImage == variableId) {
            setSlipImage((com.dorrelix.app.mModels.UploadPhoto) variable);
        }
        else if (BR.payment == variableId) {
            setPayment((com.dorrelix.app.mModels.PaymentData) variable);
        }
        else if (BR.isAppliedCredit == variableId) {
            setIsAppliedCredit((java.lang.Boolean) variable);
        }
        else if (BR.preBooking == variableId) {
            setPreBooking((com.dorrelix.app.mModels.PreBookingData) variable);
        }
        else if (BR.canUploadBankTransfer == variableId) {
            setCanUploadBankTransfer((java.lang.Boolean) variable);
        }
        else if (BR.extra == variableId) {
            setExtra((com.dorrelix.app.mModels.Extra) variable);
        }
        else if (BR.preCheckout == variableId) {
            setPreCheckout((com.dorrelix.app.mResponses.ResponsePreCheckout) variable);
        }
        else if (BR.bankAccountData == variableId) {
            setBankAccountData((com.dorrelix.app.mModels.BankAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage PromoCodeUsage) {
        // Moves registration slot 0 to this value, so its later property changes reach
        // onFieldChange case 0.
        updateRegistration(0, PromoCodeUsage);
        this.mPromoCodeUsage = PromoCodeUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoCodeUsage);
        super.requestRebind();
    }
    public void setSlipImage(@Nullable com.dorrelix.app.mModels.UploadPhoto SlipImage) {
        // Not registered for observation: changes inside the same UploadPhoto show only after this
        // setter is called again.
        this.mSlipImage = SlipImage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.slipImage);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.dorrelix.app.mModels.PaymentData Payment) {
        // Registration slot 1, which is handled by onChangePayment.
        updateRegistration(1, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }
    public void setIsAppliedCredit(@Nullable java.lang.Boolean IsAppliedCredit) {
        // Bit 0x20 appears only in mask 0x8ad, so this value affects only setDisplayPayments.
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAppliedCredit);
        super.requestRebind();
    }
    public void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking) {
        updateRegistration(2, PreBooking);
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preBooking);
        super.requestRebind();
    }
    public void setCanUploadBankTransfer(@Nullable java.lang.Boolean CanUploadBankTransfer) {
        // Bit 0x40 is in mask 0xa42, so the payment-method flags are recomputed too; the value is
        // read only while bank transfer is selected.
        this.mCanUploadBankTransfer = CanUploadBankTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.canUploadBankTransfer);
        super.requestRebind();
    }
    public void setExtra(@Nullable com.dorrelix.app.mModels.Extra Extra) {
        updateRegistration(3, Extra);
        this.mExtra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }
    public void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout) {
        // Bit 0x80 is in masks 0x880, 0xc84, 0x889 and 0x8ad, so a new preCheckout refreshes the
        // credit card row, the wallet views and the payment display.
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.preCheckout);
        super.requestRebind();
    }
    public void setBankAccountData(@Nullable com.dorrelix.app.mModels.BankAccountData BankAccountData) {
        // Bit 0x100 feeds only mask 0x900, which covers the bank logo and the account-number text.
        this.mBankAccountData = BankAccountData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bankAccountData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeUsage((com.dorrelix.app.mModels.PromoCodeUsage) object, fieldId);
            case 1 :
                return onChangePayment((com.dorrelix.app.mModels.PaymentData) object, fieldId);
            case 2 :
                return onChangePreBooking((com.dorrelix.app.mModels.PreBookingData) object, fieldId);
            case 3 :
                return onChangeExtra((com.dorrelix.app.mModels.Extra) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeUsage(com.dorrelix.app.mModels.PromoCodeUsage object, int fieldId) {
        // BR._all means the whole object changed, so this sets the same bit as the setter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayment(com.dorrelix.app.mModels.PaymentData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bindable property of the payment used by the layout
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreBooking(com.dorrelix.app.mModels.PreBookingData object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bindable property of the pre-booking used by the layout
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtra(com.dorrelix.app.mModels.Extra object, int fieldId) {
        // Only a whole-object change counts; every specific property change of extra is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage = mPromoCodeUsage;
        com.dorrelix.app.mModels.UploadPhoto slipImage = mSlipImage;
        com.dorrelix.app.mModels.PaymentData payment = mPayment;
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        com.dorrelix.app.mModels.PreBookingData preBooking = mPreBooking;
        java.lang.Boolean canUploadBankTransfer = mCanUploadBankTransfer;
        com.dorrelix.app.mModels.Extra extra = mExtra;
        com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout = mPreCheckout;
        com.dorrelix.app.mModels.BankAccountData bankAccountData = mBankAccountData;
        boolean isCreditCardAvailable = false;
        android.graphics.Bitmap slipImageImageBitmap = null;
        boolean slipImageNotNull = false;
        boolean slipImageNull = false;
        boolean paymentNotNull = false;
        java.lang.String paymentMethod = null;
        boolean paymentMethodCreditCard = false;
        boolean paymentMethodBankTransfer = false;
        boolean paymentMethodWallet = false;
        boolean paymentMethodPromptpay = false;
        boolean safeUnboxCanUploadBankTransfer = false;
        boolean preBookingSubscriptionTypeIdNull = false;
        com.dorrelix.app.mModels.Wallet PreCheckoutWallet = null;
        boolean isWalletAvailable = false;
        java.lang.String bankAccountDataAccountNumber = null;
        java.lang.String bankAccountDataImageUrl = null;
        java.lang.String bankAccountDataAccountNumberJavaLangStringSStringStringBank = null;

        // Mask 0x880 covers preCheckout or a full rebind. A null preCheckout leaves
        // isCreditCardAvailable false, which hides the credit-card layout.
        if ((dirtyFlags & 0x880L) != 0) {
                if (preCheckout != null) {
                    // read preCheckout.isCreditCardAvailable()
                    isCreditCardAvailable = preCheckout.isCreditCardAvailable();
                }
        }
        // Mask 0x810 covers slipImage. Exactly one of slipImageNull and slipImageNotNull is true,
        // which swaps the add-slip layout for the slip preview.
        if ((dirtyFlags & 0x810L) != 0) {

                // read slipImage != null
                slipImageNotNull = (slipImage) != (null);
                // read slipImage == null
                slipImageNull = (slipImage) == (null);

                if (slipImage != null) {
                    // read slipImage.getImageBitmap()
                    slipImageImageBitmap = slipImage.getImageBitmap();
                }
        }
        // Mask 0xa42 covers payment, its watched property and canUploadBankTransfer. Example:
        // method "bank_transfer" with canUploadBankTransfer TRUE shows the bank account container;
        // with null it unboxes to false and the container stays hidden.
        if ((dirtyFlags & 0xa42L) != 0) {

                // read payment != null
                paymentNotNull = (payment) != (null);

                if (payment != null) {
                    // read payment.getMethod()
                    paymentMethod = payment.getMethod();
                }

                // a method only counts as selected while a payment is set
                paymentMethodCreditCard = paymentNotNull && paymentMethod != null && paymentMethod.equals("credit_card");
                paymentMethodBankTransfer = paymentNotNull && paymentMethod != null && paymentMethod.equals("bank_transfer");
                paymentMethodWallet = paymentNotNull && paymentMethod != null && paymentMethod.equals("wallet");
                paymentMethodPromptpay = paymentNotNull && paymentMethod != null && paymentMethod.equals("promptpay");

            // The upload flag is read only for bank transfer, so any other method or a null
            // payment keeps the bank account container hidden.
            if (paymentMethodBankTransfer) {
                    // read safeUnbox(canUploadBankTransfer)
                    safeUnboxCanUploadBankTransfer = ViewDataBinding.safeUnbox(canUploadBankTransfer);
            }
        }
        // Mask 0xc84 covers preBooking, its watched property or preCheckout. The wallet counts as
        // available only when subscriptionTypeId is null (a null preBooking also counts),
        // preCheckout is set, and the balance is above zero.
        if ((dirtyFlags & 0xc84L) != 0) {

                // read (preBooking.getSubscriptionTypeId() == null)
                preBookingSubscriptionTypeIdNull = (preBooking != null ? preBooking.getSubscriptionTypeId() : null) == null;

            if (preBookingSubscriptionTypeIdNull && preCheckout != null) {
                    // read preCheckout.getWallet()
                    PreCheckoutWallet = preCheckout.getWallet();

                    // read safeUnbox(preCheckout.getWallet().getBalanceAmount()) > 0.00
                    isWalletAvailable = ViewDataBinding.safeUnbox(PreCheckoutWallet != null ? PreCheckoutWallet.getBalanceAmount() : null) > (0.00);
            }
        }
        // Mask 0x900 covers bankAccountData. With null data, both the logo URL and the
        // account-number argument to String.format are null.
        if ((dirtyFlags & 0x900L) != 0) {


                if (bankAccountData != null) {
                    // read bankAccountData.getAccountNumber()
                    bankAccountDataAccountNumber = bankAccountData.getAccountNumber();
                    // read bankAccountData.getImageUrl()
                    bankAccountDataImageUrl = bankAccountData.getImageUrl();
                }


                // read String.format(bankAccountNumberText.getResources().getString(R.string.bank_transfer_account_number), bankAccountData.getAccountNumber())
                bankAccountDataAccountNumberJavaLangStringSStringStringBank = java.lang.String.format(bankAccountNumberText.getResources().getString(R.string.bank_transfer_account_number), bankAccountDataAccountNumber);
        }

        // View writes follow all the reads and use the same masks, so each view is written only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x810L) != 0) {

            BindingUtil.setVisible(this.layoutAddSlip, slipImageNull);
            BindingUtil.setVisible(this.slipContainer, slipImageNotNull);
            BindingUtil.loadImage(this.slipImageView, slipImageImageBitmap);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            BindingUtil.setVisible(this.layoutPaymentCreditCard, isCreditCardAvailable);
        }
        if ((dirtyFlags & 0xc84L) != 0) {

            // The wallet row and its divider share one flag, so they appear and hide together.
            BindingUtil.setVisible(this.layoutPaymentWallet, isWalletAvailable);
            BindingUtil.setVisible(this.walletDivider, isWalletAvailable);
        }
        // Mask 0x889 covers preCheckout, promoCodeUsage or extra. Both calls get the same inputs
        // and differ only in the mode string passed to BindingUtil.
        if ((dirtyFlags & 0x889L) != 0) {

            BindingUtil.setWalletAvailable(this.layoutPaymentWallet, preCheckout, promoCodeUsage, extra, "selectionLayout");
            BindingUtil.setWalletAvailable(this.textWalletBalanceAmount, preCheckout, promoCodeUsage, extra, "textAmount");
        }
        // Mask 0x8ad covers promoCodeUsage, preBooking, extra, isAppliedCredit or preCheckout. The
        // watched preBooking property (0x400) is not in this mask.
        if ((dirtyFlags & 0x8adL) != 0) {

            BindingUtil.setDisplayPayments(this.rootLayout, preBooking, preCheckout, promoCodeUsage, extra, isAppliedCredit);
        }
        // Each method has a regular icon and a solid icon driven by one boolean and its negation,
        // so exactly one of each pair is visible. With no payment all four flags are false and
        // only the regular icons show.
        if ((dirtyFlags & 0xa02L) != 0) {

            BindingUtil.setVisible(this.promptPayIconRegular, !paymentMethodPromptpay);
            BindingUtil.setVisible(this.promptPayIconSolid, paymentMethodPromptpay);
            BindingUtil.setVisible(this.walletIconRegular, !paymentMethodWallet);
            BindingUtil.setVisible(this.walletIconSolid, paymentMethodWallet);
            BindingUtil.setVisible(this.creditCardIconRegular, !paymentMethodCreditCard);
            BindingUtil.setVisible(this.creditCardIconSolid, paymentMethodCreditCard);
            BindingUtil.setVisible(this.creditCardContainer, paymentMethodCreditCard);
            BindingUtil.setVisible(this.bankIconRegular, !paymentMethodBankTransfer);
            BindingUtil.setVisible(this.bankIconSolid, paymentMethodBankTransfer);
        }
        // Shares mask 0xa42 with the block that computes safeUnboxCanUploadBankTransfer, so the
        // value is always fresh when this runs.
        if ((dirtyFlags & 0xa42L) != 0) {

            BindingUtil.setVisible(this.bankAccountContainer, safeUnboxCanUploadBankTransfer);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            BindingUtil.setImagePartnerUrl(this.bankLogoImage, bankAccountDataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAccountNumberText, bankAccountDataAccountNumberJavaLangStringSStringStringBank);
        }
    }
}
