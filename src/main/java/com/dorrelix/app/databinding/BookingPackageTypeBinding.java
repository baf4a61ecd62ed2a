/*
 * Declares the typed binding for the booking_package_type layout: five view references and three
 * bindable variables, a package type, a package type discount and an integer flag. The
 * implementing subclass provides the abstract setters and writes the protected fields that the
 * getters return, which stay null until set. inflate builds the tree from the layout, either under
 * a parent or standalone, and bind wraps a tree that was inflated already. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;

public abstract class BookingPackageTypeBinding extends ViewDataBinding {
  /**
   * Views located in the inflated tree, final and non-null for the life of the binding; the radio
   * views are FrameLayouts, not radio buttons.
   */
  @NonNull
  public final CardView cardviewSelectPackageTypeDiscount;

  @NonNull
  public final RelativeLayout layoutPackageFlexible;

  @NonNull
  public final RelativeLayout layoutPackageUnlimited;

  @NonNull
  public final FrameLayout radioPackageFlexible;

  @NonNull
  public final FrameLayout radioPackageUnlimited;

  /**
   * Backing fields written by the subclass setters and read by the getters below.
   */
  @Bindable
  protected PackageType mPackageType;

  @Bindable
  protected PackageTypeDiscount mPackageTypeDiscount;

  /**
   * Boxed, so it can be null as well as any int value.
   */
  @Bindable
  protected Integer mFlagBlack;

  /**
   * The parameter order must match the order in which the subclass passes its bindings slots,
   * since each view is assigned by position.
   */
  protected BookingPackageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewSelectPackageTypeDiscount, RelativeLayout layoutPackageFlexible,
      RelativeLayout layoutPackageUnlimited, FrameLayout radioPackageFlexible,
      FrameLayout radioPackageUnlimited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectPackageTypeDiscount = cardviewSelectPackageTypeDiscount;
    this.layoutPackageFlexible = layoutPackageFlexible;
    this.layoutPackageUnlimited = layoutPackageUnlimited;
    this.radioPackageFlexible = radioPackageFlexible;
    this.radioPackageUnlimited = radioPackageUnlimited;
  }

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  public abstract void setPackageTypeDiscount(@Nullable PackageTypeDiscount packageTypeDiscount);

  @Nullable
  public PackageTypeDiscount getPackageTypeDiscount() {
    return mPackageTypeDiscount;
  }

  public abstract void setFlagBlack(@Nullable Integer flagBlack);

  @Nullable
  public Integer getFlagBlack() {
    return mFlagBlack;
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout parameters and the
   * tree is not added to it.
   */
  @NonNull
  public static BookingPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingPackageTypeBinding>inflateInternal(inflater, R.layout.booking_package_type, root, attachToRoot, component);
  }

  @NonNull
  public static BookingPackageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPackageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<BookingPackageTypeBinding>inflateInternal(inflater, R.layout.booking_package_type, null, false, component);
  }

  /**
   * The view must be the root of a booking_package_type tree.
   */
  public static BookingPackageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingPackageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingPackageTypeBinding)bind(component, view, R.layout.booking_package_type);
  }
}
