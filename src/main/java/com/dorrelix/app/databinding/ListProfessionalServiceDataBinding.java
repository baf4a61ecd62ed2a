/*
 * Declares the binding for list_professional_service_data. It exposes the root LinearLayout as
 * layoutMain and holds the bound ProfessionalService, while the subclass supplies
 * setProfessionalService and the rebinding. Each inflate and bind factory ends in the
 * ViewDataBinding base helpers with that layout id, and the short overloads pass DataBindingUtil's
 * default component.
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
import com.dorrelix.app.mModels.ProfessionalService;

public abstract class ListProfessionalServiceDataBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Null until setProfessionalService runs; the getter hands it back unchanged.
   */
  @Bindable
  protected ProfessionalService mProfessionalService;

  protected ListProfessionalServiceDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
  }

  public abstract void setProfessionalService(@Nullable ProfessionalService professionalService);

  @Nullable
  public ProfessionalService getProfessionalService() {
    return mProfessionalService;
  }

  @NonNull
  public static ListProfessionalServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfessionalServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new root to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<ListProfessionalServiceDataBinding>inflateInternal(inflater, R.layout.list_professional_service_data, root, attachToRoot, component);
  }

  @NonNull
  public static ListProfessionalServiceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListProfessionalServiceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root.
    return ViewDataBinding.<ListProfessionalServiceDataBinding>inflateInternal(inflater, R.layout.list_professional_service_data, null, false, component);
  }

  public static ListProfessionalServiceDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProfessionalServiceDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from list_professional_service_data.
    return (ListProfessionalServiceDataBinding)bind(component, view, R.layout.list_professional_service_data);
  }
}
