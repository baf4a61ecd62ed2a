/*
 * Declares the binding type for the order_detail_for_host layout. It holds the bindable order and
 * offers inflate and bind entry points that tie a view tree to that layout, either with the
 * default binding component or with a given one. Subclasses supply setOrder.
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
import com.dorrelix.app.mResponses.ResponseOrderDetail;

public abstract class OrderDetailForHostBinding extends ViewDataBinding {
  @Bindable
  protected ResponseOrderDetail mOrder;

  protected OrderDetailForHostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the order and schedules a rebind.
   */
  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailForHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailForHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_detail_for_host into or beside the parent, according to attachToRoot, and
    // returns the binding created for it.
    return (OrderDetailForHostBinding)ViewDataBinding.<OrderDetailForHostBinding>inflateInternal(inflater, R.layout.order_detail_for_host, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailForHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailForHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (OrderDetailForHostBinding)ViewDataBinding.<OrderDetailForHostBinding>inflateInternal(inflater, R.layout.order_detail_for_host, null, false, component);
  }

  public static OrderDetailForHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailForHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from order_detail_for_host, using the given
    // component.
    return (OrderDetailForHostBinding)bind(component, view, R.layout.order_detail_for_host);
  }
}
