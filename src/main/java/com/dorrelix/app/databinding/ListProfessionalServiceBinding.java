/*
 * Declares the binding for the list_professional_service layout. It holds the book button and the
 * bound Service, and every inflate and bind factory ends in the ViewDataBinding base helpers with
 * that layout id. The short overloads pass DataBindingUtil's default component, while the concrete
 * subclass supplies setService and the rebinding work.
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
import com.dorrelix.app.mModels.Service;
import com.google.android.material.button.MaterialButton;

public abstract class ListProfessionalServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  /**
   * Written by the subclass's setService; getService returns it unchanged, so it is null until a
   * Service is set.
   */
  @Bindable
  protected Service mService;

  protected ListProfessionalServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static ListProfessionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; as with LayoutInflater,
    // attachToRoot true adds the new root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfessionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListProfessionalServiceBinding>inflateInternal(inflater, R.layout.list_professional_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListProfessionalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfessionalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ListProfessionalServiceBinding>inflateInternal(inflater, R.layout.list_professional_service, null, false, component);
  }

  public static ListProfessionalServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProfessionalServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from list_professional_service.
    return (ListProfessionalServiceBinding)bind(component, view, R.layout.list_professional_service);
  }
}
