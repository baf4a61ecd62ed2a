/*
 * Binding contract for the list_extra layout: it exposes the root LinearLayout and holds an Extra
 * and a selected id as bindable variables whose setters the concrete class supplies. Every inflate
 * and bind variant resolves to R.layout.list_extra, either building a fresh view tree or wrapping
 * an existing one. The overloads without a component use DataBindingUtil's global default
 * component.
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

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;

public abstract class ListExtraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMain;

  @Bindable
  protected Extra mExtra;

  @Bindable
  protected Integer mSelectedId;

  /**
   * _localFieldCount goes to the base class; the list-extra implementation passes 1 so that the
   * bound Extra can be observed for property changes.
   */
  protected ListExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    // layoutMain is the layout's root view, which is slot 0 in the implementation's mapping.
    this.layoutMain = layoutMain;
  }

  public abstract void setExtra(@Nullable Extra extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setSelectedId(@Nullable Integer selectedId);

  @Nullable
  public Integer getSelectedId() {
    return mSelectedId;
  }

  @NonNull
  public static ListExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; with false, root only supplies layout params.
    return ViewDataBinding.<ListExtraBinding>inflateInternal(inflater, R.layout.list_extra, root, attachToRoot, component);
  }

  @NonNull
  public static ListExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ListExtraBinding>inflateInternal(inflater, R.layout.list_extra, null, false, component);
  }

  public static ListExtraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing list_extra view tree instead of inflating a new one.
    return (ListExtraBinding)bind(component, view, R.layout.list_extra);
  }
}
