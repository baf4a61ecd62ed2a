/*
 * Abstract binding for the list_order_purchase layout. It exposes one TextView, textServiceVat,
 * and a Purchase variable whose setter a subclass supplies. Its inflate and bind overloads all
 * resolve that layout through ViewDataBinding, using DataBindingUtil's default component when none
 * is passed.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Purchase;

public abstract class ListOrderPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textServiceVat;

  /**
   * Assigned by the subclass's setPurchase; getPurchase returns it and gives null until one is
   * set.
   */
  @Bindable
  protected Purchase mPurchase;

  protected ListOrderPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textServiceVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textServiceVat = textServiceVat;
  }

  public abstract void setPurchase(@Nullable Purchase purchase);

  @Nullable
  public Purchase getPurchase() {
    return mPurchase;
  }

  @NonNull
  public static ListOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order_purchase under root and returns the binding
    // typed as this class.
    return ViewDataBinding.<ListOrderPurchaseBinding>inflateInternal(inflater, R.layout.list_order_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ListOrderPurchaseBinding>inflateInternal(inflater, R.layout.list_order_purchase, null, false, component);
  }

  public static ListOrderPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a list_order_purchase layout.
    return (ListOrderPurchaseBinding)bind(component, view, R.layout.list_order_purchase);
  }
}
