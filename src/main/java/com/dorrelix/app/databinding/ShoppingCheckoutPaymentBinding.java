/*
 * Declares the bindable state and the factories for the payment section of the shop checkout. It
 * holds four nullable values, each with a getter here and an abstract setter that the generated
 * subclass implements. The inflate and bind overloads that take no component fall back to the
 * default data binding component. The overloads that take a component are deprecated.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mResponses.ResponsePreCheckout;

/**
 * Base binding for R.layout.shopping_checkout_payment, the payment section of the shop checkout.
 * It holds the chosen payment, the pre-checkout data and the two costs; the concrete subclass
 * implements the setters and the bindings.
 */
public abstract class ShoppingCheckoutPaymentBinding extends ViewDataBinding {
  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected Double mShippingCost;

  @Bindable
  protected Double mTotalCost;

  protected ShoppingCheckoutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  public abstract void setShippingCost(@Nullable Double shippingCost);

  @Nullable
  public Double getShippingCost() {
    return mShippingCost;
  }

  public abstract void setTotalCost(@Nullable Double totalCost);

  @Nullable
  public Double getTotalCost() {
    return mTotalCost;
  }

  @NonNull
  public static ShoppingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.shopping_checkout_payment into root, attaching only when attachToRoot
    // is true, and returns the binding made for that layout.
    return ViewDataBinding.<ShoppingCheckoutPaymentBinding>inflateInternal(inflater, R.layout.shopping_checkout_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller has to add it to a
    // container.
    return ViewDataBinding.<ShoppingCheckoutPaymentBinding>inflateInternal(inflater, R.layout.shopping_checkout_payment, null, false, component);
  }

  public static ShoppingCheckoutPaymentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCheckoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shopping_checkout_payment layout, because the cast assumes that layout.
    return (ShoppingCheckoutPaymentBinding)bind(component, view, R.layout.shopping_checkout_payment);
  }
}
