/*
 * Defines the binding type for the address_for_service layout. It holds a single bindable user
 * place, and a subclass puts that user place into the views. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those in turn hand the layout resource to ViewDataBinding.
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

public abstract class AddressForServiceBinding extends ViewDataBinding {
  @Bindable
  protected UserPlace mUserPlace;

  protected AddressForServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  @NonNull
  public static AddressForServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view hierarchy joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressForServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects the layout to inflate, and the result is cast to this binding
    // type.
    return ViewDataBinding.<AddressForServiceBinding>inflateInternal(inflater, R.layout.address_for_service, root, attachToRoot, component);
  }

  @NonNull
  public static AddressForServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddressForServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere, so the caller must add the
    // root view itself.
    return ViewDataBinding.<AddressForServiceBinding>inflateInternal(inflater, R.layout.address_for_service, null, false, component);
  }

  public static AddressForServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddressForServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated address_for_service layout, because the lookup is
    // keyed by that layout id.
    return (AddressForServiceBinding)bind(component, view, R.layout.address_for_service);
  }
}
