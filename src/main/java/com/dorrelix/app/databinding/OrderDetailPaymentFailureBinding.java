/*
 * Holds the order_detail_payment_failure layout's three buttons and payment layout, plus the order
 * they describe, and leaves the mapping from order to views to a subclass. inflate builds the
 * layout, and bind attaches to a view already built from it. The overloads lacking a component
 * argument supply DataBindingUtil's default component and forward to the deprecated variants.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.android.material.button.MaterialButton;

public abstract class OrderDetailPaymentFailureBinding extends ViewDataBinding {
  /**
   * Public so code outside the binding can reach it; the subclass sets its visibility from the
   * order's failure code.
   */
  @NonNull
  public final MaterialButton buttonConfirmCreditLimit;

  /**
   * buttonContact and buttonCreditCardPaymentFailure get no values from the order in the subclass;
   * they are located by resource id and exposed.
   */
  @NonNull
  public final MaterialButton buttonContact;

  @NonNull
  public final MaterialButton buttonCreditCardPaymentFailure;

  @NonNull
  public final LinearLayout layoutPayment;

  /**
   * Returned by getOrder and written by the subclass's setOrder together with a rebind request.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  protected OrderDetailPaymentFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirmCreditLimit, MaterialButton buttonContact,
      MaterialButton buttonCreditCardPaymentFailure, LinearLayout layoutPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmCreditLimit = buttonConfirmCreditLimit;
    this.buttonContact = buttonContact;
    this.buttonCreditCardPaymentFailure = buttonCreditCardPaymentFailure;
    this.layoutPayment = layoutPayment;
  }

  /**
   * Implementations must keep mOrder in step with this argument and request a rebind so the views
   * follow it.
   */
  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<OrderDetailPaymentFailureBinding>inflateInternal(inflater, R.layout.order_detail_payment_failure, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no parent layout parameters apply and the root stays detached.
    return ViewDataBinding.<OrderDetailPaymentFailureBinding>inflateInternal(inflater, R.layout.order_detail_payment_failure, null, false, component);
  }

  public static OrderDetailPaymentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailPaymentFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from order_detail_payment_failure rather than building new
    // views.
    return (OrderDetailPaymentFailureBinding)bind(component, view, R.layout.order_detail_payment_failure);
  }
}
