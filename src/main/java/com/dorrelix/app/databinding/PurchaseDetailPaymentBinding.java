/*
 * Base binding for the purchase_detail_payment layout. It exposes no view fields, so callers work
 * with the layout only by setting a ResponsePurchaseDetail, which the subclass displays. The
 * inflate and bind overloads create or attach an instance for this layout resource, using either
 * the default binding component or one passed in.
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
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;

public abstract class PurchaseDetailPaymentBinding extends ViewDataBinding {
  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  /**
   * No views are passed up, so every bound view stays private to the subclass; _localFieldCount is
   * the number of observable objects it may watch.
   */
  protected PurchaseDetailPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPurchaseDetail(@Nullable ResponsePurchaseDetail purchaseDetail);

  @Nullable
  public ResponsePurchaseDetail getPurchaseDetail() {
    // Returns the value last passed to setPurchaseDetail, or null if it has never been called.
    return mPurchaseDetail;
  }

  @NonNull
  public static PurchaseDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<PurchaseDetailPaymentBinding>inflateInternal(inflater, R.layout.purchase_detail_payment, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<PurchaseDetailPaymentBinding>inflateInternal(inflater, R.layout.purchase_detail_payment, null, false, component);
  }

  public static PurchaseDetailPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated purchase_detail_payment layout for this cast to
    // succeed.
    return (PurchaseDetailPaymentBinding)bind(component, view, R.layout.purchase_detail_payment);
  }
}
