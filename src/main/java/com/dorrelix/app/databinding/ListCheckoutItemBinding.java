/*
 * Exposes the product ImageView and name TextView of list_checkout_item, keeps the bound CartItem,
 * and offers inflate and bind factories that resolve R.layout.list_checkout_item through the data
 * binding library. Pushing an item through setCartItem, implemented by the subclass, marks the row
 * for a deferred rebind.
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
import com.dorrelix.app.mModels.CartItem;

public abstract class ListCheckoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textProductName;

  /**
   * Holds the last item passed to setCartItem, or null; getCartItem returns it directly.
   */
  @Bindable
  protected CartItem mCartItem;

  /**
   * Both views arrive already found by the subclass; they are assigned once here and stay final.
   */
  protected ListCheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProduct, TextView textProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
    this.textProductName = textProductName;
  }

  public abstract void setCartItem(@Nullable CartItem cartItem);

  @Nullable
  public CartItem getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static ListCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes to inflateInternal unchanged; the three-argument overload supplies
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ListCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCheckoutItemBinding>inflateInternal(inflater, R.layout.list_checkout_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListCheckoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned row is detached and has no
   * parent layout params.
   */
  @NonNull
  @Deprecated
  public static ListCheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCheckoutItemBinding>inflateInternal(inflater, R.layout.list_checkout_item, null, false, component);
  }

  @NonNull
  public static ListCheckoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from list_checkout_item.
   */
  @NonNull
  @Deprecated
  public static ListCheckoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCheckoutItemBinding)bind(component, view, R.layout.list_checkout_item);
  }
}
