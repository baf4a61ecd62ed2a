/*
 * Holds the CheckBox and bound CancelType for the R.layout.list_cancel_type layout, and offers
 * static inflate and bind factories that pass that layout id to ViewDataBinding to get the binding
 * instance. Callers create the binding through a factory, then push a model with setCancelType,
 * whose implementation in the subclass schedules the view update.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CancelType;

public abstract class ListCancelTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxCancelType;

  /**
   * Set by setCancelType in the subclass; stays null until a model is pushed, and getCancelType
   * returns it as is.
   */
  @Bindable
  protected CancelType mCancelType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * checkbox arrives already located, so it is only stored.
   */
  protected ListCancelTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxCancelType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCancelType = checkboxCancelType;
  }

  public abstract void setCancelType(@Nullable CancelType cancelType);

  @Nullable
  public CancelType getCancelType() {
    return mCancelType;
  }

  /**
   * Uses the DataBindingUtil default component, which may be null; with attachToRoot true the row
   * is added to root, and the binding is returned either way.
   */
  @NonNull
  public static ListCancelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCancelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListCancelTypeBinding>inflateInternal(inflater, R.layout.list_cancel_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListCancelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCancelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListCancelTypeBinding>inflateInternal(inflater, R.layout.list_cancel_type, null, false, component);
  }

  /**
   * Expects a view inflated from list_cancel_type and returns the binding for it.
   */
  @NonNull
  public static ListCancelTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCancelTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListCancelTypeBinding)bind(component, view, R.layout.list_cancel_type);
  }
}
