/*
 * Gives typed access to the card and service-name text of the list_home_service layout and holds
 * the Service shown in them. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with this layout id, and uses the default binding component when none is given. A
 * subclass implements setService so that the stored mService reaches the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Service;

public abstract class ListHomeServiceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView textServiceName;

  /**
   * Null until setService is called; getService returns whatever was last stored, null included.
   */
  @Bindable
  protected Service mService;

  /**
   * The views arrive in the order the subclass takes them from its mapped bindings array.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ListHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView textServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.textServiceName = textServiceName;
  }

  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static ListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHomeServiceBinding>inflateInternal(inflater, R.layout.list_home_service, root, attachToRoot, component);
  }

  @NonNull
  public static ListHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListHomeServiceBinding>inflateInternal(inflater, R.layout.list_home_service, null, false, component);
  }

  public static ListHomeServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHomeServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from list_home_service, and casts the binding found for it
    // to this type.
    return (ListHomeServiceBinding)bind(component, view, R.layout.list_home_service);
  }
}
