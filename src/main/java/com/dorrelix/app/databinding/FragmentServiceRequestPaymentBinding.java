/*
 * Declares the typed handle for the service-request payment screen. Views that carry ids are
 * exposed as final fields. Seven bindable values (payment, order, service request, payment type,
 * pre-checkout response, slip image, bank account) are kept in protected fields and read through
 * getters. The setters are abstract, so a concrete subclass decides how storing a value leads to a
 * view refresh. Callers get an instance through the static inflate and bind methods. All of them
 * resolve the same layout resource and differ only in parent, attach flag and binding component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentServiceRequestPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirmPayment;

  @NonNull
  public final FrameLayout checkboxPayDeposit;

  @NonNull
  public final FrameLayout checkboxPayDeposit2;

  @NonNull
  public final FrameLayout checkboxPayFull;

  @NonNull
  public final FrameLayout checkboxPayFull2;

  @NonNull
  public final FrameLayout checkboxPayPromotion;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final RelativeLayout layoutPaymentDeposit;

  @NonNull
  public final RelativeLayout layoutPaymentDeposit2;

  @NonNull
  public final RelativeLayout layoutPaymentFull;

  @NonNull
  public final RelativeLayout layoutPaymentFull2;

  @NonNull
  public final RelativeLayout layoutPaymentPromotion;

  @NonNull
  public final View layoutTermsConditions;

  /**
   * Kept here so the getters work for any subclass; the subclass setters write these fields, and
   * the getters never trigger a binding pass.
   */
  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected OrderData mOrder;

  @Bindable
  protected ServiceRequest mServiceRequest;

  @Bindable
  protected String mPaymentType;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected UploadPhoto mSlipImage;

  @Bindable
  protected BankAccountData mBankAccountData;

  /**
   * Takes views the subclass has already located and stores each one once. _localFieldCount tells
   * the base class how many observable slots to reserve for change listeners.
   */
  protected FragmentServiceRequestPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirmPayment, FrameLayout checkboxPayDeposit,
      FrameLayout checkboxPayDeposit2, FrameLayout checkboxPayFull, FrameLayout checkboxPayFull2,
      FrameLayout checkboxPayPromotion, RelativeLayout layoutFooter, NestedScrollView layoutMain,
      RelativeLayout layoutPaymentDeposit, RelativeLayout layoutPaymentDeposit2,
      RelativeLayout layoutPaymentFull, RelativeLayout layoutPaymentFull2,
      RelativeLayout layoutPaymentPromotion, View layoutTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPayment = buttonConfirmPayment;
    this.checkboxPayDeposit = checkboxPayDeposit;
    this.checkboxPayDeposit2 = checkboxPayDeposit2;
    this.checkboxPayFull = checkboxPayFull;
    this.checkboxPayFull2 = checkboxPayFull2;
    this.checkboxPayPromotion = checkboxPayPromotion;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.layoutPaymentDeposit = layoutPaymentDeposit;
    this.layoutPaymentDeposit2 = layoutPaymentDeposit2;
    this.layoutPaymentFull = layoutPaymentFull;
    this.layoutPaymentFull2 = layoutPaymentFull2;
    this.layoutPaymentPromotion = layoutPaymentPromotion;
    this.layoutTermsConditions = layoutTermsConditions;
  }

  /**
   * Abstract so that an implementation can pair storing the value with scheduling a rebind;
   * getPayment below only reads the stored field.
   */
  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setOrder(@Nullable OrderData order);

  @Nullable
  public OrderData getOrder() {
    return mOrder;
  }

  public abstract void setServiceRequest(@Nullable ServiceRequest serviceRequest);

  @Nullable
  public ServiceRequest getServiceRequest() {
    return mServiceRequest;
  }

  public abstract void setPaymentType(@Nullable String paymentType);

  @Nullable
  public String getPaymentType() {
    return mPaymentType;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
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
   * Uses the process-wide default component. With attachToRoot false, root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentServiceRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes a specific component. Every inflate path ends here or in the parentless
   * variant below, and both name fragment_service_request_payment.
   */
  @NonNull
  @Deprecated
  public static FragmentServiceRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceRequestPaymentBinding>inflateInternal(inflater, R.layout.fragment_service_request_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static FragmentServiceRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceRequestPaymentBinding>inflateInternal(inflater, R.layout.fragment_service_request_payment, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating a new one.
   */
  @NonNull
  public static FragmentServiceRequestPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceRequestPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_service_request_payment, so the base
    // bind yields this binding type.
    return (FragmentServiceRequestPaymentBinding)bind(component, view, R.layout.fragment_service_request_payment);
  }
}
