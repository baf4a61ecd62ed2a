/*
 * Declares the typed binding for the service-request order row and the static ways to create it.
 * The inflate overloads build the binding from R.layout.list_order_service_request, using either
 * the default binding component or a given one, and bind wraps a view that is already inflated.
 * The generated subclass passes the views it looked up to the constructor and fills mOrder through
 * setOrder.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for R.layout.list_order_service_request, the order row of a service request. It
 * exposes the card and the two action buttons and holds the bound Order; the concrete subclass
 * implements setOrder and the bindings.
 */
public abstract class ListOrderServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonReceivedOrder;

  @NonNull
  public final MaterialButton buttonReview;

  @NonNull
  public final CardView cardview;

  /**
   * Marked Bindable so that changes to the variable can be reported through notifyPropertyChanged;
   * getOrder returns whatever setOrder last stored.
   */
  @Bindable
  protected Order mOrder;

  protected ListOrderServiceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonReceivedOrder, MaterialButton buttonReview,
      CardView cardview) {
    // _localFieldCount tells the base class how many observable slots the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReceivedOrder = buttonReceivedOrder;
    this.buttonReview = buttonReview;
    this.cardview = cardview;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListOrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; attachToRoot decides whether the
    // inflated row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListOrderServiceRequestBinding>inflateInternal(inflater, R.layout.list_order_service_request, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated view gets no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListOrderServiceRequestBinding>inflateInternal(inflater, R.layout.list_order_service_request, null, false, component);
  }

  public static ListOrderServiceRequestBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderServiceRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_order_service_request layout, because the cast assumes that layout.
    return (ListOrderServiceRequestBinding)bind(component, view, R.layout.list_order_service_request);
  }
}
