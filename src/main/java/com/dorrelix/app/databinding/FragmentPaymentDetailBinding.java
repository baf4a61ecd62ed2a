/*
 * Binds the payment detail layout to three typed references and twelve nullable bindable values.
 * One of the references is the binding object of a nested payment method layout rather than a
 * view. Each value has an abstract setter that a subclass implements, plus a getter that returns
 * the field as stored, so what a setter does beyond storing depends on that subclass. The static
 * inflate and bind methods follow the usual pattern for R.layout.fragment_payment_detail: the
 * overloads without a component fetch the default component and delegate to the deprecated
 * overloads, which do the actual work.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final FrameLayout layoutFooter;

  /**
   * Holds a binding object rather than a view, so the nested layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final CheckoutPaymentMethodBinding layoutPaymentMethod;

  @Bindable
  protected BankAccountData mBankAccountData;

  @Bindable
  protected Extra mExtra;

  /**
   * Because this is a boxed Boolean, null is a third state besides true and false. Code that reads
   * getHasSavedCreditCard must check for null before unboxing, or it will throw a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHasSavedCreditCard;

  /**
   * Like mHasSavedCreditCard, this Boolean can be null, and that case needs handling separately
   * from false.
   */
  @Bindable
  protected Boolean mIsAppliedCredit;

  /**
   * Typed as the order detail response, unlike the Order model that FragmentPaymentBinding stores.
   * The same object cannot be passed to both bindings' setOrder methods.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  @Bindable
  protected OrderSummaryTotal mOrderSummaryTotal;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  @Bindable
  protected UploadPhoto mSlipImage;

  /**
   * The subclass passes in the two views and the nested binding it found in the layout. They are
   * kept in final fields, while the bindable values start null until their setters run.
   */
  protected FragmentPaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, FrameLayout layoutFooter,
      CheckoutPaymentMethodBinding layoutPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.layoutFooter = layoutFooter;
    this.layoutPaymentMethod = layoutPaymentMethod;
  }

  /**
   * The subclass decides whether a setter also schedules a rebind. The paired getter returns only
   * the last stored value, or null if none was set.
   */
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

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  /**
   * Passing null here is different from passing false, because getHasSavedCreditCard will return
   * null.
   */
  public abstract void setHasSavedCreditCard(@Nullable Boolean hasSavedCreditCard);

  @Nullable
  public Boolean getHasSavedCreditCard() {
    return mHasSavedCreditCard;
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

  /**
   * Accepts null like the other Boolean setter, so readers must still guard before unboxing.
   */
  public abstract void setIsAppliedCredit(@Nullable Boolean isAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    return mIsAppliedCredit;
  }

  public abstract void setExtra(@Nullable Extra extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setOrderSummaryTotal(@Nullable OrderSummaryTotal orderSummaryTotal);

  @Nullable
  public OrderSummaryTotal getOrderSummaryTotal() {
    return mOrderSummaryTotal;
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view comes back detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentPaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_payment_detail, null, false, component);
  }

  public static FragmentPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view should be the root of an inflated
    // fragment_payment_detail layout.
    return (FragmentPaymentDetailBinding)bind(component, view, R.layout.fragment_payment_detail);
  }
}
