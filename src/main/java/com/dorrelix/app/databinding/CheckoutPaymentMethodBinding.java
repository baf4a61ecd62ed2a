/*
 * Ties the views of the checkout payment-method layout to nine bindable data fields: one flag for
 * uploading a bank transfer, one for applied credit, and seven model objects covering payment,
 * pre-booking, pre-checkout, promo code usage, extra, slip image and bank account. The constructor
 * stores the view references once. The static inflate and bind methods are how callers get an
 * instance. Data flows in through abstract setters that a concrete subclass implements, and the
 * getters here only read back what those setters stored.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because every setter is left to a subclass, and the constructor is protected, so
 * outside code obtains instances through the static inflate or bind methods.
 */
public abstract class CheckoutPaymentMethodBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference read
   * from this binding never changes for the binding's lifetime.
   */
  @NonNull
  public final MaterialButton buttonAddNewCard;

  @NonNull
  public final MaterialButton buttonChangeSlip;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final FrameLayout checkboxBankTransfer;

  @NonNull
  public final FrameLayout checkboxCreditCard;

  @NonNull
  public final FrameLayout checkboxPromptpay;

  @NonNull
  public final FrameLayout checkboxWallet;

  @NonNull
  public final LinearLayout layoutAddSlip;

  @NonNull
  public final RelativeLayout layoutPaymentBankTransfer;

  @NonNull
  public final RelativeLayout layoutPaymentCreditCard;

  @NonNull
  public final RelativeLayout layoutPaymentPromptpay;

  @NonNull
  public final RelativeLayout layoutPaymentWallet;

  @NonNull
  public final RecyclerView listUserCreditCard;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final FontAwesome textPromptpay;

  @NonNull
  public final TextView textWalletBalanceAmount;

  /**
   * Held as a Boolean object rather than a primitive, so the getter can return null as well as
   * true or false, and callers that unbox it must handle null first.
   */
  @Bindable
  protected Boolean mCanUploadBankTransfer;

  /**
   * The bindable data fields are protected, so only this class and its subclasses write them, and
   * each getter below simply returns the current value.
   */
  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  @Bindable
  protected Extra mExtra;

  @Bindable
  protected Boolean mIsAppliedCredit;

  @Bindable
  protected UploadPhoto mSlipImage;

  @Bindable
  protected BankAccountData mBankAccountData;

  /**
   * The view arguments arrive in the same order as the field declarations, and _localFieldCount is
   * passed unchanged to the base binding.
   */
  protected CheckoutPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddNewCard, MaterialButton buttonChangeSlip, MaterialButton buttonCopy,
      FrameLayout checkboxBankTransfer, FrameLayout checkboxCreditCard,
      FrameLayout checkboxPromptpay, FrameLayout checkboxWallet, LinearLayout layoutAddSlip,
      RelativeLayout layoutPaymentBankTransfer, RelativeLayout layoutPaymentCreditCard,
      RelativeLayout layoutPaymentPromptpay, RelativeLayout layoutPaymentWallet,
      RecyclerView listUserCreditCard, TextView textPaymentMethod, FontAwesome textPromptpay,
      TextView textWalletBalanceAmount) {
    // The base constructor must run before any field assignment, because Java requires super to be
    // the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddNewCard = buttonAddNewCard;
    this.buttonChangeSlip = buttonChangeSlip;
    this.buttonCopy = buttonCopy;
    this.checkboxBankTransfer = checkboxBankTransfer;
    this.checkboxCreditCard = checkboxCreditCard;
    this.checkboxPromptpay = checkboxPromptpay;
    this.checkboxWallet = checkboxWallet;
    this.layoutAddSlip = layoutAddSlip;
    this.layoutPaymentBankTransfer = layoutPaymentBankTransfer;
    this.layoutPaymentCreditCard = layoutPaymentCreditCard;
    this.layoutPaymentPromptpay = layoutPaymentPromptpay;
    this.layoutPaymentWallet = layoutPaymentWallet;
    this.listUserCreditCard = listUserCreditCard;
    this.textPaymentMethod = textPaymentMethod;
    this.textPromptpay = textPromptpay;
    this.textWalletBalanceAmount = textWalletBalanceAmount;
  }

  /**
   * Declared abstract, so the actual storing of the value and any refresh of the views happens in
   * the subclass.
   */
  public abstract void setCanUploadBankTransfer(@Nullable Boolean canUploadBankTransfer);

  @Nullable
  public Boolean getCanUploadBankTransfer() {
    return mCanUploadBankTransfer;
  }

  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setPreBooking(@Nullable PreBookingData preBooking);

  @Nullable
  public PreBookingData getPreBooking() {
    return mPreBooking;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  public abstract void setPromoCodeUsage(@Nullable PromoCodeUsage promoCodeUsage);

  @Nullable
  public PromoCodeUsage getPromoCodeUsage() {
    return mPromoCodeUsage;
  }

  public abstract void setExtra(@Nullable Extra extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setIsAppliedCredit(@Nullable Boolean isAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    return mIsAppliedCredit;
  }

  public abstract void setSlipImage(@Nullable UploadPhoto slipImage);

  @Nullable
  public UploadPhoto getSlipImage() {
    return mSlipImage;
  }

  public abstract void setBankAccountData(@Nullable BankAccountData bankAccountData);

  @Nullable
  public BankAccountData getBankAccountData() {
    return mBankAccountData;
  }

  @NonNull
  public static CheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload with the library's default binding component, so callers
    // need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root view is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<CheckoutPaymentMethodBinding>inflateInternal(inflater, R.layout.checkout_payment_method, null, false, component);
  }

  @NonNull
  public static CheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument inflate, but the parent and attach
    // choice are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, it can provide layout parameters for the inflated view, and
    // attachToRoot decides whether the view is also added to that root.
    return ViewDataBinding.<CheckoutPaymentMethodBinding>inflateInternal(inflater, R.layout.checkout_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutPaymentMethodBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the checkout_payment_method layout
    // resource, which is the layout id passed here.
    return (CheckoutPaymentMethodBinding)bind(component, view, R.layout.checkout_payment_method);
  }
}
