/*
 * Declares the binding type for the checkout_booking_cost_no_form layout, holding an order detail
 * and an order summary total that subclasses set through the abstract setters. The static inflate
 * and bind methods are the entry points. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones, which give the layout id to ViewDataBinding and cast
 * the result to this type.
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
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mResponses.ResponseOrderDetail;

public abstract class CheckoutBookingCostNoFormBinding extends ViewDataBinding {

  /**
   * The getters return these fields directly, so they hold whatever the subclass setters last
   * stored, possibly null.
   */
  @Bindable protected ResponseOrderDetail mOrder;
  @Bindable protected OrderSummaryTotal mOrderSummaryTotal;

  /**
   * _localFieldCount is the number of observable registration slots the subclass will use.
   */
  protected CheckoutBookingCostNoFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static CheckoutBookingCostNoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBookingCostNoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutBookingCostNoFormBinding>inflateInternal(inflater, R.layout.checkout_booking_cost_no_form, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutBookingCostNoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBookingCostNoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutBookingCostNoFormBinding>inflateInternal(inflater, R.layout.checkout_booking_cost_no_form, null, false, component);
  }

  @NonNull
  public static CheckoutBookingCostNoFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBookingCostNoFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from checkout_booking_cost_no_form.
    return (CheckoutBookingCostNoFormBinding)bind(component, view, R.layout.checkout_booking_cost_no_form);
  }
}
