/*
 * Declares the binding type for the purchase address layout. It exposes the post-address TextView
 * as a public final field and holds the bound ResponsePurchaseDetail in a @Bindable field set
 * through an abstract setter. The inflate and bind factories all point at
 * R.layout.purchase_detail_address and use the default DataBindingComponent when none is passed.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;

public abstract class PurchaseDetailAddressBinding extends ViewDataBinding {
  /**
   * Found by view id in the concrete class and supplied to the constructor; no binding expression
   * writes to it.
   */
  public final TextView textPostAddress;

  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  protected PurchaseDetailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPostAddress) {
    // _localFieldCount tells the base class how many observable fields the layout watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.textPostAddress = textPostAddress;
  }

  public abstract void setPurchaseDetail(ResponsePurchaseDetail purchaseDetail);

  /**
   * Returns the last value given to setPurchaseDetail, or null before the first call.
   */
  public ResponsePurchaseDetail getPurchaseDetail() {
    return mPurchaseDetail;
  }

  public static PurchaseDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailAddressBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new layout is added under root.
    return ViewDataBinding.<PurchaseDetailAddressBinding>inflateInternal(inflater, R.layout.purchase_detail_address, root, attachToRoot, component);
  }

  public static PurchaseDetailAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailAddressBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach: the caller must add the returned root itself.
    return ViewDataBinding.<PurchaseDetailAddressBinding>inflateInternal(inflater, R.layout.purchase_detail_address, null, false, component);
  }

  public static PurchaseDetailAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailAddressBinding bind(View view, Object component) {
    // Expects a view inflated from the purchase address layout and casts the binding to this type.
    return (PurchaseDetailAddressBinding)bind(component, view, R.layout.purchase_detail_address);
  }
}
