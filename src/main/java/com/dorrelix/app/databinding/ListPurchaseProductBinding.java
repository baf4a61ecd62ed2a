/*
 * Declares the typed view holder for the list_purchase_product layout. The product image is a
 * public final field, and the current PurchaseProduct sits in a bindable field that
 * getPurchaseProduct reads. Each static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.list_purchase_product, and those without a component
 * argument use DataBindingUtil's default component. A subclass supplies the setter and fills the
 * remaining views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PurchaseProduct;

public abstract class ListPurchaseProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProduct;

  /**
   * Only the subclass setter writes this field; the getter returns it unchanged, null included.
   */
  @Bindable
  protected PurchaseProduct mPurchaseProduct;

  /**
   * Receives the image view the subclass took from its mapped view array.
   */
  protected ListPurchaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so the views update on the
   * next pass; null is accepted.
   */
  public abstract void setPurchaseProduct(@Nullable PurchaseProduct purchaseProduct);

  @Nullable
  public PurchaseProduct getPurchaseProduct() {
    return mPurchaseProduct;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, per LayoutInflater's
   * contract.
   */
  @NonNull
  public static ListPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPurchaseProductBinding>inflateInternal(inflater, R.layout.list_purchase_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout parameters yet.
   */
  @NonNull
  public static ListPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPurchaseProductBinding>inflateInternal(inflater, R.layout.list_purchase_product, null, false, component);
  }

  /**
   * The view must come from list_purchase_product, because the overload below casts the result to
   * this type.
   */
  public static ListPurchaseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPurchaseProductBinding)bind(component, view, R.layout.list_purchase_product);
  }
}
