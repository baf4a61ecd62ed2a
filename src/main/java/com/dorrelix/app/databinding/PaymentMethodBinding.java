/*
 * Keeps the payment-method panel in step with seven plain variables. Each setter stores its value,
 * ORs in its own dirty bit, notifies property listeners and requests a rebind; executeBindings
 * swaps the bits out under the instance lock and snapshots all seven fields. For each bit group
 * that is set, it derives only the values that group needs, then pushes them to the views in a
 * second pass. No variable is registered as observable, so changes inside a bound object show only
 * when its setter or invalidateAll runs again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.ConfigData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mModels.Wallet;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mUtilities.BindingUtil;

/**
 * Binding for R.layout.payment_method, the payment-method selector (PaymentMethodSelector): the
 * credit card, bank transfer, PromptPay and wallet rows, the chosen one activated, with the card
 * list under the credit card and the bank account, transfer time limit and slip under the bank
 * transfer. The card row shows when the pre-checkout allows cards; the wallet row when the
 * pre-checkout wallet has a balance and no credit is applied; the slip button while uploads are
 * allowed and no slip is set. The layout is not in the app's DataBinderMapperImpl;
 * PaymentBinderMapper creates this binding for DataBindingUtil. Dirty bits: 0x1 paymentData,
 * 0x2 preCheckout, 0x4 isAppliedCredit, 0x8 canUploadBankTransfer, 0x10 bankAccount, 0x20
 * paymentSettings, 0x40 slipPhoto, 0x80 full rebind.
 */
public class PaymentMethodBinding extends ViewDataBinding {

    /** Variable ids of the three variables that BR has no id for, for setVariable. */
    public static final int VAR_BANK_ACCOUNT = 1001;
    /**
     * setVariable tests the BR ids before these, so if a BR id ever equalled one of these numbers
     * the BR branch would take the variable; the setters also pass these numbers to
     * notifyPropertyChanged.
     */
    public static final int VAR_PAYMENT_SETTINGS = 1002;
    public static final int VAR_SLIP_PHOTO = 1003;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take slots 12 to 16, after the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_payment_method_error, 12);
        sViewsWithIds.put(R.id.recycler_view_credit_cards, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
        sViewsWithIds.put(R.id.button_add_new_card, 15);
        sViewsWithIds.put(R.id.button_copy_account_number, 16);
    }

    /**
     * Reached only by id; no expression here sets its text or visibility, so both are left to the
     * caller.
     */
    @NonNull
    public final android.widget.TextView textPaymentMethodError;
    @NonNull
    public final android.widget.LinearLayout layoutCreditCard;
    /**
     * Like the other id-only fields, the card list, loading indicator and add-card button are
     * never touched by executeBindings.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewCreditCards;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingView;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAddNewCard;
    @NonNull
    public final android.widget.LinearLayout layoutBankTransfer;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCopyAccountNumber;
    /**
     * Bound view 8; its visibility depends on both canUploadBankTransfer and slipPhoto.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonUploadSlip;
    @NonNull
    public final android.widget.ImageView imageSlip;
    @NonNull
    public final android.widget.LinearLayout layoutPromptPay;
    @NonNull
    public final android.widget.LinearLayout layoutWallet;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container that setVisible shows only while the credit card method is chosen.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shown only while bank_transfer is the chosen method.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bank name, chosen between its two language variants by BindingUtil.setMultiLang.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Account number, formatted into the bank_transfer_account_number string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Transfer time limit text, hidden when the hours are not above zero.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * All seven variables start null and are written only by their setters.
     */
    @Nullable
    private PaymentData mPaymentData;
    @Nullable
    private ResponsePreCheckout mPreCheckout;
    @Nullable
    private Boolean mIsAppliedCredit;
    @Nullable
    private Boolean mCanUploadBankTransfer;
    @Nullable
    private BankAccountData mBankAccount;
    @Nullable
    private ConfigData mPaymentSettings;
    @Nullable
    private UploadPhoto mSlipPhoto;

    public PaymentMethodBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots; the casts below fail with ClassCastException if the layout's
        // view types differ from these.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutCreditCard = (android.widget.LinearLayout) bindings[1];
        this.layoutCreditCard.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutBankTransfer = (android.widget.LinearLayout) bindings[3];
        this.layoutBankTransfer.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.buttonUploadSlip = (com.google.android.material.button.MaterialButton) bindings[8];
        this.buttonUploadSlip.setTag(null);
        this.imageSlip = (android.widget.ImageView) bindings[9];
        this.imageSlip.setTag(null);
        this.layoutPromptPay = (android.widget.LinearLayout) bindings[10];
        this.layoutPromptPay.setTag(null);
        this.layoutWallet = (android.widget.LinearLayout) bindings[11];
        this.layoutWallet.setTag(null);
        // Id-only views keep whatever tag they had; only the tag-mapped views 0 to 11 have theirs
        // cleared.
        this.textPaymentMethodError = (android.widget.TextView) bindings[12];
        this.recyclerViewCreditCards = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.loadingView = (com.wang.avi.AVLoadingIndicatorView) bindings[14];
        this.buttonAddNewCard = (com.google.android.material.button.MaterialButton) bindings[15];
        this.buttonCopyAccountNumber = (com.google.android.material.button.MaterialButton) bindings[16];
        setRootTag(root);
        // The constructor ends with only the full-rebind bit 0x80 set, so the first pass runs
        // every group and, with all variables null, hides the card and wallet rows, both detail
        // containers, the time limit, the upload button and the slip image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from a setter or invalidateAll means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentData == variableId) {
            setPaymentData((PaymentData) variable);
        }
        else if (BR.preCheckout == variableId) {
            setPreCheckout((ResponsePreCheckout) variable);
        }
        else if (BR.isAppliedCredit == variableId) {
            // A non-Boolean value fails this cast with ClassCastException instead of returning
            // false.
            setIsAppliedCredit((java.lang.Boolean) variable);
        }
        else if (BR.canUploadBankTransfer == variableId) {
            setCanUploadBankTransfer((java.lang.Boolean) variable);
        }
        else if (VAR_BANK_ACCOUNT == variableId) {
            setBankAccount((BankAccountData) variable);
        }
        else if (VAR_PAYMENT_SETTINGS == variableId) {
            setPaymentSettings((ConfigData) variable);
        }
        else if (VAR_SLIP_PHOTO == variableId) {
            setSlipPhoto((UploadPhoto) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * None of the variables is observed: the selector calls the setter again after each change.
     */
    public void setPaymentData(@Nullable PaymentData PaymentData) {
        this.mPaymentData = PaymentData;
        synchronized(this) {
            // OR-ing keeps other pending bits, so setting several variables before the bindings
            // run gives one pass covering all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentData);
        super.requestRebind();
    }

    public void setPreCheckout(@Nullable ResponsePreCheckout PreCheckout) {
        this.mPreCheckout = PreCheckout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preCheckout);
        super.requestRebind();
    }

    public void setIsAppliedCredit(@Nullable java.lang.Boolean IsAppliedCredit) {
        this.mIsAppliedCredit = IsAppliedCredit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAppliedCredit);
        super.requestRebind();
    }

    public void setCanUploadBankTransfer(@Nullable java.lang.Boolean CanUploadBankTransfer) {
        this.mCanUploadBankTransfer = CanUploadBankTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canUploadBankTransfer);
        super.requestRebind();
    }

    public void setBankAccount(@Nullable BankAccountData BankAccount) {
        this.mBankAccount = BankAccount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners receive the local id 1001 here, since BR has no id for this variable.
        notifyPropertyChanged(VAR_BANK_ACCOUNT);
        super.requestRebind();
    }

    public void setPaymentSettings(@Nullable ConfigData PaymentSettings) {
        this.mPaymentSettings = PaymentSettings;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(VAR_PAYMENT_SETTINGS);
        super.requestRebind();
    }

    /**
     * Clearing the slip with null shows the upload button again when uploads are allowed, and
     * hides the image.
     */
    public void setSlipPhoto(@Nullable UploadPhoto SlipPhoto) {
        this.mSlipPhoto = SlipPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(VAR_SLIP_PHOTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter running during this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every group in this pass sees the same values.
        PaymentData paymentData = mPaymentData;
        ResponsePreCheckout preCheckout = mPreCheckout;
        java.lang.Boolean isAppliedCredit = mIsAppliedCredit;
        java.lang.Boolean canUploadBankTransfer = mCanUploadBankTransfer;
        BankAccountData bankAccount = mBankAccount;
        ConfigData paymentSettings = mPaymentSettings;
        UploadPhoto slipPhoto = mSlipPhoto;
        java.lang.String paymentDataMethod = null;
        boolean isCreditCardAvailable = false;
        boolean isWalletAvailable = false;
        java.lang.String bankAccountNameEn = null;
        java.lang.String bankAccountNameTh = null;
        java.lang.String bankAccountNumberText = null;
        int bankTransferHours = 0;
        java.lang.String bankTransferHoursText = null;
        boolean slipPhotoNull = false;
        android.graphics.Bitmap slipPhotoImageBitmap = null;

        // A method counts as chosen only while paymentData is set.
        if ((dirtyFlags & 0x81L) != 0) {
                if (paymentData != null) {
                    // read paymentData.getMethod()
                    paymentDataMethod = paymentData.getMethod();
                }
        }
        // A null preCheckout leaves card availability false, which hides the card row below.
        if ((dirtyFlags & 0x82L) != 0) {
                if (preCheckout != null) {
                    // read preCheckout.isCreditCardAvailable()
                    isCreditCardAvailable = preCheckout.isCreditCardAvailable();
                }
        }
        // The wallet is offered when the pre-checkout wallet has a balance above zero and no credit
        // is applied; a null isAppliedCredit counts as false.
        if ((dirtyFlags & 0x86L) != 0) {
                // 0x86 recomputes this when preCheckout, isAppliedCredit or the full-rebind bit is
                // set. Example: a balance of 250 with isAppliedCredit unset gives true; the same
                // balance with isAppliedCredit true gives false, and so does a zero or null
                // balance, because safeUnbox turns null into zero.
                Wallet preCheckoutWallet = preCheckout != null ? preCheckout.getWallet() : null;
                isWalletAvailable = !ViewDataBinding.safeUnbox(isAppliedCredit)
                        && ViewDataBinding.safeUnbox(preCheckoutWallet != null ? preCheckoutWallet.getBalanceAmount() : null) > 0.00;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                if (bankAccount != null) {
                    // read bankAccount.getNameEn() / getNameTh() / getAccountNumber()
                    bankAccountNameEn = bankAccount.getNameEn();
                    bankAccountNameTh = bankAccount.getNameTh();
                    // The account number is formatted into the resource string; a null bankAccount
                    // leaves name and number null for the binding below.
                    bankAccountNumberText = java.lang.String.format(mboundView6.getResources().getString(R.string.bank_transfer_account_number), bankAccount.getAccountNumber());
                }
        }
        // The time limit shows only when the settings give one.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (paymentSettings != null) {
                    // read paymentSettings.getBankTransferHours()
                    bankTransferHours = paymentSettings.getBankTransferHours();
                }
                // Formatted even when hours stay 0: 24 hours gives text that is shown, while a
                // null paymentSettings or 0 hours gives text that is then hidden.
                bankTransferHoursText = mboundView7.getResources().getString(R.string.payment_method_bank_transfer_hours, bankTransferHours);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // read slipPhoto == null
                slipPhotoNull = (slipPhoto) == (null);
                // A slip with a null bitmap still counts as set: the image view is shown and
                // loadImage gets null.
                if (slipPhoto != null) {
                    // read slipPhoto.getImageBitmap()
                    slipPhotoImageBitmap = slipPhoto.getImageBitmap();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // Each method string is compared with the literal first, so a null method activates
            // nothing; bank_transfer, for example, activates that row and shows its details while
            // the card details are hidden.
            this.layoutCreditCard.setActivated("credit_card".equals(paymentDataMethod));
            BindingUtil.setVisible(this.mboundView2, "credit_card".equals(paymentDataMethod));
            this.layoutBankTransfer.setActivated("bank_transfer".equals(paymentDataMethod));
            BindingUtil.setVisible(this.mboundView4, "bank_transfer".equals(paymentDataMethod));
            this.layoutPromptPay.setActivated("promptpay".equals(paymentDataMethod));
            // PromptPay and wallet only change activation here; PromptPay's visibility is never
            // set in this class and the wallet's comes from the 0x86 group.
            this.layoutWallet.setActivated("wallet".equals(paymentDataMethod));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Card row visibility follows the pre-checkout only, whichever method is chosen.
            BindingUtil.setVisible(this.layoutCreditCard, isCreditCardAvailable);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            BindingUtil.setVisible(this.layoutWallet, isWalletAvailable);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingUtil.setMultiLang(this.mboundView5, bankAccountNameEn, bankAccountNameTh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bankAccountNumberText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Visibility and text come from the same recalculation, so both change together when
            // paymentSettings changes.
            BindingUtil.setVisible(this.mboundView7, bankTransferHours > 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bankTransferHoursText);
        }
        // 0xc8 is canUploadBankTransfer, slipPhoto or full rebind, since the button depends on
        // both; a null canUploadBankTransfer hides it.
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingUtil.setVisible(this.buttonUploadSlip, ViewDataBinding.safeUnbox(canUploadBankTransfer) && (slipPhoto == null));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingUtil.setVisible(this.imageSlip, !slipPhotoNull);
            // Receives null when no slip is set, alongside the view being hidden.
            BindingUtil.loadImage(this.imageSlip, slipPhotoImageBitmap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentData
        flag 1 (0x2L): preCheckout
        flag 2 (0x4L): isAppliedCredit
        flag 3 (0x8L): canUploadBankTransfer
        flag 4 (0x10L): bankAccount
        flag 5 (0x20L): paymentSettings
        flag 6 (0x40L): slipPhoto
        flag 7 (0x80L): null
    flag mapping end*/

    @NonNull
    public static PaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast by inference, so whichever mapper answers for payment_method must
        // return this class.
        return DataBindingUtil.inflate(inflater, R.layout.payment_method, root, attachToRoot);
    }

    @NonNull
    public static PaymentMethodBinding bind(@NonNull View view) {
        // When PaymentBinderMapper handles the lookup, it throws on a missing tag or one other
        // than layout/payment_method_0.
        return DataBindingUtil.bind(view);
    }
}
