/*
 * Abstract binding for the list_order_photo layout. It exposes that layout's root CardView and an
 * OrderPhoto variable whose setter a subclass supplies. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing view; the forms without
 * a component pass DataBindingUtil's default component.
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
import com.dorrelix.app.mModels.OrderPhoto;

public abstract class ListOrderPhotoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardview;

  /**
   * Assigned by the subclass's setOrderPhoto, which also marks the binding dirty; getOrderPhoto
   * just returns it and is null until one is set.
   */
  @Bindable
  protected OrderPhoto mOrderPhoto;

  protected ListOrderPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  public abstract void setOrderPhoto(@Nullable OrderPhoto orderPhoto);

  @Nullable
  public OrderPhoto getOrderPhoto() {
    return mOrderPhoto;
  }

  @NonNull
  public static ListOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_order_photo under root and returns the binding typed
    // as this class.
    return ViewDataBinding.<ListOrderPhotoBinding>inflateInternal(inflater, R.layout.list_order_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListOrderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ListOrderPhotoBinding>inflateInternal(inflater, R.layout.list_order_photo, null, false, component);
  }

  public static ListOrderPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a list_order_photo layout.
    return (ListOrderPhotoBinding)bind(component, view, R.layout.list_order_photo);
  }
}
