/*
 * Declares the binding for a points row: one TextView for the points and a bindable UserPoint.
 * Static factories inflate R.layout.list_user_point or bind an existing view. The factories
 * delegate to ViewDataBinding, which returns the concrete subclass, and that subclass must supply
 * setUserPoint, which is left abstract here.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPoint;

public abstract class ListUserPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPoints;

  /**
   * This is null until the subclass's setter stores a value, and getUserPoint only reads it back.
   */
  @Bindable
  protected UserPoint mUserPoint;

  protected ListUserPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPoints = textPoints;
  }

  public abstract void setUserPoint(@Nullable UserPoint userPoint);

  @Nullable
  public UserPoint getUserPoint() {
    return mUserPoint;
  }

  @NonNull
  public static ListUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the returned view is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListUserPointBinding>inflateInternal(inflater, R.layout.list_user_point, root, attachToRoot, component);
  }

  @NonNull
  public static ListUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ListUserPointBinding>inflateInternal(inflater, R.layout.list_user_point, null, false, component);
  }

  public static ListUserPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListUserPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from list_user_point.
    return (ListUserPointBinding)bind(component, view, R.layout.list_user_point);
  }
}
