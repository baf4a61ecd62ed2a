/*
 * Declares the typed view holder for the list_purchase layout. The product image and the
 * created-at, purchase-id and total-price text views are public final fields, and the current
 * Purchase sits in a bindable field that getPurchase reads. Each static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind for R.layout.list_purchase, and those without
 * a component argument use DataBindingUtil's default component. The subclass supplies setPurchase
 * and the code that fills the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Purchase;

public abstract class ListPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textCreatedAt;

  @NonNull
  public final TextView textPurchaseId;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Written only by the subclass setter; getPurchase returns it unchanged, null included.
   */
  @Bindable
  protected Purchase mPurchase;

  /**
   * The view arguments arrive in the same order as the declared fields; the subclass takes them
   * from the array slots that mapBindings filled.
   */
  protected ListPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProduct, TextView textCreatedAt, TextView textPurchaseId,
      TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
    this.textCreatedAt = textCreatedAt;
    this.textPurchaseId = textPurchaseId;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * Implementations store the purchase, mark it dirty and request a rebind; the text and image
   * change on the next binding pass, not inside this call.
   */
  public abstract void setPurchase(@Nullable Purchase purchase);

  @Nullable
  public Purchase getPurchase() {
    return mPurchase;
  }

  @NonNull
  public static ListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPurchaseBinding>inflateInternal(inflater, R.layout.list_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row has no container layout parameters until it is attached.
   */
  @NonNull
  public static ListPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPurchaseBinding>inflateInternal(inflater, R.layout.list_purchase, null, false, component);
  }

  /**
   * The view must come from list_purchase, because the overload below casts the result to this
   * type.
   */
  public static ListPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListPurchaseBinding)bind(component, view, R.layout.list_purchase);
  }
}
