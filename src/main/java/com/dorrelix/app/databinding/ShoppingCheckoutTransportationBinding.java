/*
 * Declares the shipping section's binding type: two bindable values that a concrete subclass sets
 * and renders, plus static factories. Each factory without a component passes DataBindingUtil's
 * default component to its overload. That overload asks the library to inflate
 * R.layout.shopping_checkout_transportation or to attach to an existing view of that layout.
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

/**
 * Base binding for R.layout.shopping_checkout_transportation, the shipping section of the shop
 * checkout. It holds the shipping type and cost; the concrete subclass implements the setters and
 * the bindings.
 */
public abstract class ShoppingCheckoutTransportationBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read in its executeBindings; the getter returns null until
   * a value is set.
   */
  @Bindable
  protected Double mShippingCost;

  @Bindable
  protected String mShippingType;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; the shown subclass passes
   * 0.
   */
  protected ShoppingCheckoutTransportationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShippingCost(@Nullable Double shippingCost);

  @Nullable
  public Double getShippingCost() {
    return mShippingCost;
  }

  public abstract void setShippingType(@Nullable String shippingType);

  @Nullable
  public String getShippingType() {
    return mShippingType;
  }

  @NonNull
  public static ShoppingCheckoutTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ShoppingCheckoutTransportationBinding>inflateInternal(inflater, R.layout.shopping_checkout_transportation, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCheckoutTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCheckoutTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ShoppingCheckoutTransportationBinding>inflateInternal(inflater, R.layout.shopping_checkout_transportation, null, false, component);
  }

  public static ShoppingCheckoutTransportationBinding bind(@NonNull View view) {
    // Uses the default component, null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCheckoutTransportationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shopping_checkout_transportation layout, because the cast assumes that layout.
    return (ShoppingCheckoutTransportationBinding)bind(component, view, R.layout.shopping_checkout_transportation);
  }
}
