/*
 * Binds a ResponseOrderDetail to the order_detail_package layout and exposes its one button plus
 * the bound order, while a concrete subclass turns the order into view state. Callers obtain an
 * instance through inflate, which builds the layout, or bind, which wraps a view already built
 * from it. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one.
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
import com.google.android.material.button.MaterialButton;

public abstract class OrderDetailPackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonViewPackageBookings;

  /**
   * Read back by getOrder and written by the subclass's setOrder, which also schedules the rebind
   * that pushes it into the views.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  protected OrderDetailPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonViewPackageBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewPackageBookings = buttonViewPackageBookings;
  }

  /**
   * Implementations must store the order in mOrder and request a rebind, otherwise getOrder and
   * the views fall out of step with the value passed here.
   */
  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and when false root only
    // supplies layout parameters.
    return ViewDataBinding.<OrderDetailPackageBinding>inflateInternal(inflater, R.layout.order_detail_package, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the inflated root stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<OrderDetailPackageBinding>inflateInternal(inflater, R.layout.order_detail_package, null, false, component);
  }

  public static OrderDetailPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from order_detail_package instead of creating new views.
    return (OrderDetailPackageBinding)bind(component, view, R.layout.order_detail_package);
  }
}
