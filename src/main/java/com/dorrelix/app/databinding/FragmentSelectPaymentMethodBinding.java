/*
 * Holds references to the views of the fragment_select_payment_method layout, plus two variables
 * the layout reads: a PaymentData and a ResponsePreCheckout. The static inflate and bind methods
 * produce an instance from the layout or from an already inflated view. A concrete subclass passes
 * the located views to the protected constructor. Data enters through the abstract setters, and
 * the getters return whatever the protected fields hold.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final FrameLayout checkboxBankTransfer;

  @NonNull
  public final FrameLayout checkboxCreditCard;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final RelativeLayout layoutPaymentBankTransfer;

  @NonNull
  public final RelativeLayout layoutPaymentCreditCard;

  @NonNull
  public final MaterialButton textChangeNewCard;

  @NonNull
  public final TextView textPayment;

  /**
   * Holds the last payment passed to setPayment, or null until one is set.
   */
  @Bindable
  protected PaymentData mPayment;

  /**
   * Holds the pre-checkout response the layout reads. It is set independently of the payment and
   * stays null until set.
   */
  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  /**
   * A subclass passes the views in this parameter order. _localFieldCount tells the base class how
   * many observable variables that subclass tracks.
   */
  protected FragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirm, FrameLayout checkboxBankTransfer,
      FrameLayout checkboxCreditCard, FrameLayout layoutFooter, RelativeLayout layoutPayment,
      RelativeLayout layoutPaymentBankTransfer, RelativeLayout layoutPaymentCreditCard,
      MaterialButton textChangeNewCard, TextView textPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.checkboxBankTransfer = checkboxBankTransfer;
    this.checkboxCreditCard = checkboxCreditCard;
    this.layoutFooter = layoutFooter;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentBankTransfer = layoutPaymentBankTransfer;
    this.layoutPaymentCreditCard = layoutPaymentCreditCard;
    this.textChangeNewCard = textChangeNewCard;
    this.textPayment = textPayment;
  }

  /**
   * The concrete binding stores the value and schedules the dependent views for refresh.
   */
  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  /**
   * Works like setPayment but for the pre-checkout response. Passing null is allowed.
   */
  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  /**
   * Inflates using the default component. root and attachToRoot behave as they do in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating R.layout.fragment_select_payment_method and
   * casting the result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_select_payment_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view whose layout is fragment_select_payment_method.
   */
  @Deprecated
  public static FragmentSelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectPaymentMethodBinding)bind(component, view, R.layout.fragment_select_payment_method);
  }
}
