/*
 * Exposes the order_detail_photos layout's RecyclerView and the order bound to it, with a subclass
 * doing the binding. inflate builds the layout and bind wraps one already built. The forms without
 * a component pass DataBindingUtil's default component on to the deprecated forms.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseOrderDetail;

public abstract class OrderDetailPhotosBinding extends ViewDataBinding {
  /**
   * The subclass finds it by resource id and binds nothing to it, so its contents must be supplied
   * from outside the binding.
   */
  @NonNull
  public final RecyclerView listOrderPhoto;

  /**
   * Returned by getOrder; the subclass's setOrder writes it and asks for a rebind.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  protected OrderDetailPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOrderPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOrderPhoto = listOrderPhoto;
  }

  /**
   * Implementations must store the order in mOrder and request a rebind so views and getOrder
   * agree.
   */
  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailPhotosBinding>inflateInternal(inflater, R.layout.order_detail_photos, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<OrderDetailPhotosBinding>inflateInternal(inflater, R.layout.order_detail_photos, null, false, component);
  }

  public static OrderDetailPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from order_detail_photos instead of inflating a new one.
    return (OrderDetailPhotosBinding)bind(component, view, R.layout.order_detail_photos);
  }
}
