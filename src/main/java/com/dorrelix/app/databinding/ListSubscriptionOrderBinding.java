/*
 * Declares the view handles and the Order variable for the list_subscription_order layout, and
 * offers static factories that inflate it or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.list_subscription_order. Every bind overload ends
 * in the framework bind lookup, and both use DataBindingUtil's default component when the caller
 * passes none. setOrder is abstract, so the object that comes back is a concrete subclass that
 * stores the order and schedules the redraw.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;

public abstract class ListSubscriptionOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMonth;

  /**
   * Held here so that getOrder can return it, and it is written by the subclass's setOrder.
   */
  @Bindable
  protected Order mOrder;

  /**
   * Receives views that the subclass has already pulled from the mapped bindings array. They are
   * stored in final fields, so each handle stays the same for the binding's lifetime.
   */
  protected ListSubscriptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, LinearLayout layoutDate, LinearLayout layoutInfo, TextView textDay,
      TextView textMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.layoutDate = layoutDate;
    this.layoutInfo = layoutInfo;
    this.textDay = textDay;
    this.textMonth = textMonth;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListSubscriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so the result is the same as the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubscriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<ListSubscriptionOrderBinding>inflateInternal(inflater, R.layout.list_subscription_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListSubscriptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSubscriptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<ListSubscriptionOrderBinding>inflateInternal(inflater, R.layout.list_subscription_order, null, false, component);
  }

  public static ListSubscriptionOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSubscriptionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from list_subscription_order.
    return (ListSubscriptionOrderBinding)bind(component, view, R.layout.list_subscription_order);
  }
}
