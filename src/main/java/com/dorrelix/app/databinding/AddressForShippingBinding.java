/*
 * Defines the binding type for the address_for_shipping layout. It holds a single bindable user
 * place, and a subclass renders that user place into the views. The inflate and bind overloads
 * without a component use DataBindingUtil's default component. The overloads that take a component
 * pass it on to ViewDataBinding together with this layout's resource id.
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

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

public abstract class AddressForShippingBinding extends ViewDataBinding {
  @Bindable
  protected UserPlace mUserPlace;

  protected AddressForShippingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  @NonNull
  public static AddressForShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressForShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this binding type to its layout file.
    return ViewDataBinding.<AddressForShippingBinding>inflateInternal(inflater, R.layout.address_for_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static AddressForShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressForShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches the root view.
    return ViewDataBinding.<AddressForShippingBinding>inflateInternal(inflater, R.layout.address_for_shipping, null, false, component);
  }

  public static AddressForShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddressForShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an address_for_shipping layout.
    return (AddressForShippingBinding)bind(component, view, R.layout.address_for_shipping);
  }
}
