/*
 * Declares the binding for a package-type card: the root CardView, the bindable PackageType shown
 * in it, and static inflate and bind factories for R.layout.list_professional_package_type. The
 * shorter factories pass DataBindingUtil's default component to the deprecated ones that accept
 * it. Subclasses implement setPackageType, whose value getPackageType returns.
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
import com.dorrelix.app.mModels.PackageType;

public abstract class ListProfessionalPackageTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * Written only by setPackageType in the subclass, and null until it is set.
   */
  @Bindable
  protected PackageType mPackageType;

  protected ListProfessionalPackageTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  @NonNull
  public static ListProfessionalPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProfessionalPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only if attachToRoot is true, and returns the
    // binding for its root view.
    return ViewDataBinding.<ListProfessionalPackageTypeBinding>inflateInternal(inflater, R.layout.list_professional_package_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListProfessionalPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProfessionalPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListProfessionalPackageTypeBinding>inflateInternal(inflater, R.layout.list_professional_package_type, null, false, component);
  }

  public static ListProfessionalPackageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProfessionalPackageTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a list_professional_package_type layout.
    return (ListProfessionalPackageTypeBinding)bind(component, view, R.layout.list_professional_package_type);
  }
}
