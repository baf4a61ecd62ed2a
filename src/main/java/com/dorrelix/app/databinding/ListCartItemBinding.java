/*
 * Exposes the three FontAwesome buttons, the product image and the quantity-adjust LinearLayout of
 * list_cart_item as public final views, holds the bound CartItem, and provides inflate and bind
 * factories keyed on R.layout.list_cart_item. A caller inflates or binds, then pushes a CartItem
 * through setCartItem, implemented by the subclass, which schedules a view update; the exposed
 * views are the ones code outside the binding can reach directly.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CartItem;
import com.dorrelix.app.mUtilities.FontAwesome;

public abstract class ListCartItemBinding extends ViewDataBinding {
  /**
   * Each public view below is assigned once in the constructor from the subclass's mapped binding
   * array and never reassigned.
   */
  @NonNull
  public final FontAwesome buttonDecrease;

  @NonNull
  public final FontAwesome buttonIncrease;

  @NonNull
  public final FontAwesome buttonRemove;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout layoutAdjustNumber;

  /**
   * Null until setCartItem runs; getCartItem returns this same reference.
   */
  @Bindable
  protected CartItem mCartItem;

  protected ListCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesome buttonDecrease, FontAwesome buttonIncrease, FontAwesome buttonRemove,
      ImageView imageProduct, LinearLayout layoutAdjustNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecrease = buttonDecrease;
    this.buttonIncrease = buttonIncrease;
    this.buttonRemove = buttonRemove;
    this.imageProduct = imageProduct;
    this.layoutAdjustNumber = layoutAdjustNumber;
  }

  /**
   * The subclass stores the item in mCartItem, raises a property-change notification and requests
   * a rebind.
   */
  public abstract void setCartItem(@Nullable CartItem cartItem);

  @Nullable
  public CartItem getCartItem() {
    return mCartItem;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters; either way the binding, not
   * the view, is returned.
   */
  @NonNull
  public static ListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCartItemBinding>inflateInternal(inflater, R.layout.list_cart_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is detached and has no parent
   * layout params.
   */
  @NonNull
  public static ListCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCartItemBinding>inflateInternal(inflater, R.layout.list_cart_item, null, false, component);
  }

  /**
   * Expects a view inflated from list_cart_item; the default DataBindingUtil component, possibly
   * null, is passed along.
   */
  @NonNull
  public static ListCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCartItemBinding)bind(component, view, R.layout.list_cart_item);
  }
}
