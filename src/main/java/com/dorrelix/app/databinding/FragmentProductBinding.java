/*
 * Declares the view fields and the bindable background-image value for the fragment_product
 * layout, and leaves setBgImage to a subclass. The static inflate and bind helpers all resolve
 * R.layout.fragment_product through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonShoppingCart;

  @NonNull
  public final TextView cartSize;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final RelativeLayout layoutShoppingCart;

  @NonNull
  public final RecyclerView listProduct;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds the last value given to setBgImage; getBgImage returns it as stored.
   */
  @Bindable
  protected String mBgImage;

  /**
   * _localFieldCount sizes the superclass's table of observed objects; the view arguments are
   * stored as given, in the order the subclass passes them.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton buttonShoppingCart, TextView cartSize, ImageView imageBanner,
      RelativeLayout layoutShoppingCart, RecyclerView listProduct,
      AVLoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShoppingCart = buttonShoppingCart;
    this.cartSize = cartSize;
    this.imageBanner = imageBanner;
    this.layoutShoppingCart = layoutShoppingCart;
    this.listProduct = listProduct;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setBgImage(String bgImage);

  public String getBgImage() {
    return mBgImage;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static FragmentProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_product, since the binding is looked up
    // by that layout id.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
