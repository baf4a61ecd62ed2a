/*
 * Holds typed references to the views of the service information layout and a bindable Service
 * value, and offers factory methods that return a bound instance. The inflate overloads inflate
 * R.layout.activity_service_information, either under a parent or standalone, while the bind
 * overloads wrap a view tree that already exists. The overloads without a component argument pass
 * the default binding component. setService is abstract, so the concrete subclass decides how a
 * new Service reaches the views, and getService returns whatever value mService last held.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Service;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityServiceInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getService; it stays null until setService is called.
   */
  @Bindable
  protected Service mService;

  /**
   * Each view reference is assigned once here and never changes afterwards; _localFieldCount goes
   * to the base class as the number of observable fields the subclass watches.
   */
  protected ActivityServiceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton buttonOk, CollapsingToolbarLayout collapsingToolbarLayout,
      FrameLayout layoutFooter, TextView textServiceName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonOk = buttonOk;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layoutFooter = layoutFooter;
    this.textServiceName = textServiceName;
    this.toolbar = toolbar;
  }

  /**
   * getService only reflects the new value if an implementation stores it in mService.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceInformationBinding>inflateInternal(inflater, R.layout.activity_service_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityServiceInformationBinding>inflateInternal(inflater, R.layout.activity_service_information, null, false, component);
  }

  public static ActivityServiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class bind lookup, which is keyed on the
    // activity_service_information layout id.
    return (ActivityServiceInformationBinding)bind(component, view, R.layout.activity_service_information);
  }
}
