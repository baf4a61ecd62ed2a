/*
 * Gives callers typed ways to get a product card binding: inflate overloads load list_product
 * through ViewDataBinding.inflateInternal, bind overloads wrap a view already inflated from it,
 * and both return this base type while the subclass handles the product.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Product;

/**
 * Base binding for R.layout.list_product, one product card of the shop. It exposes the card and
 * holds the bound Product; ListProductBindingImpl implements setProduct and the bindings.
 */
public abstract class ListProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * Only the subclass setter writes this; getProduct returns the last value set, or null before
   * any.
   */
  @Bindable
  protected Product mProduct;

  protected ListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  /**
   * Declared here so callers can bind a Product without knowing the subclass; null is allowed.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then asks the mapper for its binding; the cast to
    // the base type holds for this layout id.
    return ViewDataBinding.<ListProductBinding>inflateInternal(inflater, R.layout.list_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that the caller adds to a
    // container.
    return ViewDataBinding.<ListProductBinding>inflateInternal(inflater, R.layout.list_product, null, false, component);
  }

  public static ListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_product layout, because the cast assumes that layout.
    return (ListProductBinding)bind(component, view, R.layout.list_product);
  }
}
