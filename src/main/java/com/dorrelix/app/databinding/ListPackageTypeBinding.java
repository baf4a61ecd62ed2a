/*
 * Gives callers typed entry points for a package card: the inflate overloads load
 * list_package_type through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it, each returning this base type while the subclass does the binding
 * work.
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

/**
 * Base binding for R.layout.list_package_type, one package card of the home screen. It exposes
 * the card and holds the bound PackageType; the concrete subclass implements setPackageType.
 */
public abstract class ListPackageTypeBinding extends ViewDataBinding {
  /**
   * Found by its id when the layout is mapped, passed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final CardView cardview;

  /**
   * Written only by the subclass setter; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected PackageType mPackageType;

  protected ListPackageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
  }

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  @NonNull
  public static ListPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPackageTypeBinding>inflateInternal(inflater, R.layout.list_package_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ListPackageTypeBinding>inflateInternal(inflater, R.layout.list_package_type, null, false, component);
  }

  public static ListPackageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPackageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_package_type layout, because the cast assumes that layout.
    return (ListPackageTypeBinding)bind(component, view, R.layout.list_package_type);
  }
}
