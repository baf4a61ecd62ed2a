/*
 * Exposes the cart layout's views that have ids (the next button, bottom bar, empty-state panel
 * and item list) together with two bindable values, a total cost and an error flag, for the
 * layout's expressions to read. Subclasses supply the setters, and the getters just return
 * whatever was last stored. Every inflate overload ends in inflateInternal with the cart layout
 * resource. The bind overloads wrap a view already inflated from that layout, and both use
 * DataBindingUtil's default component when none is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RecyclerView listCartItem;

  @Bindable
  protected Double mTotalCost;

  @Bindable
  protected Boolean mHasError;

  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, LinearLayout layoutBottom, LinearLayout layoutEmptyState,
      RecyclerView listCartItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.layoutBottom = layoutBottom;
    this.layoutEmptyState = layoutEmptyState;
    this.listCartItem = listCartItem;
  }

  /**
   * getTotalCost reads mTotalCost directly, so an implementation that does not store the value
   * there leaves the getter returning the old one.
   */
  public abstract void setTotalCost(@Nullable Double totalCost);

  @Nullable
  public Double getTotalCost() {
    return mTotalCost;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentShoppingCartBinding>inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from the cart layout.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
