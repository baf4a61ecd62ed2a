/*
 * Gives callers direct access to four views of the purchase_detail_product layout: a FontAwesome
 * truck icon, a tracking RelativeLayout, a RecyclerView named listPurchaseProduct and a copy text
 * view. It also stores the ResponsePurchaseDetail that the layout displays. The static inflate
 * overloads create the tree from the layout resource, and the bind overloads attach to an existing
 * tree; the subclass implements setPurchaseDetail.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.dorrelix.app.mUtilities.FontAwesome;

public abstract class PurchaseDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesome iconTruck;

  @NonNull
  public final RelativeLayout layoutTracking;

  /**
   * This class only stores the reference; nothing here sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView listPurchaseProduct;

  @NonNull
  public final TextView textCopy;

  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  /**
   * The subclass finds the four views and passes them in here; _localFieldCount is the number of
   * observable objects the binding may watch.
   */
  protected PurchaseDetailProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontAwesome iconTruck, RelativeLayout layoutTracking,
      RecyclerView listPurchaseProduct, TextView textCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTruck = iconTruck;
    this.layoutTracking = layoutTracking;
    this.listPurchaseProduct = listPurchaseProduct;
    this.textCopy = textCopy;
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
  public static PurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<PurchaseDetailProductBinding>inflateInternal(inflater, R.layout.purchase_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<PurchaseDetailProductBinding>inflateInternal(inflater, R.layout.purchase_detail_product, null, false, component);
  }

  public static PurchaseDetailProductBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated purchase_detail_product layout for this cast to
    // succeed.
    return (PurchaseDetailProductBinding)bind(component, view, R.layout.purchase_detail_product);
  }
}
