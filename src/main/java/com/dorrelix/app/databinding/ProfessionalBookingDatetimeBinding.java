/*
 * Abstract binding for the professional_booking_datetime layout. It holds final references to the
 * date and time selection cards and their two text views. It also holds three bindable values: a
 * package type and the chosen service date and time as strings. The static inflate overloads build
 * the view tree from the layout resource, while bind wraps a view already inflated from it; the
 * overloads without a component pass DataBindingUtil's default. Only the abstract setters,
 * supplied by the subclass, write the three values, and the getters return null until they are
 * set.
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
import com.dorrelix.app.mModels.PackageType;

public abstract class ProfessionalBookingDatetimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewSelectDate;

  @NonNull
  public final CardView cardviewSelectTime;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTime;

  @Bindable
  protected PackageType mPackageType;

  /**
   * The date and time are kept as plain strings; nothing here parses or checks them.
   */
  @Bindable
  protected String mServiceDate;

  @Bindable
  protected String mServiceTime;

  /**
   * The subclass supplies the views from the inflated layout with a local field count of 0; they
   * never change afterwards.
   */
  protected ProfessionalBookingDatetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewSelectDate, CardView cardviewSelectTime,
      TextView textDate, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectDate = cardviewSelectDate;
    this.cardviewSelectTime = cardviewSelectTime;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of updating views
   * directly.
   */
  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  public abstract void setServiceDate(@Nullable String serviceDate);

  @Nullable
  public String getServiceDate() {
    return mServiceDate;
  }

  public abstract void setServiceTime(@Nullable String serviceTime);

  @Nullable
  public String getServiceTime() {
    return mServiceTime;
  }

  @NonNull
  public static ProfessionalBookingDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; when false, root (if given) only
    // provides layout parameters.
    return ViewDataBinding.<ProfessionalBookingDatetimeBinding>inflateInternal(inflater, R.layout.professional_booking_datetime, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalBookingDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ProfessionalBookingDatetimeBinding>inflateInternal(inflater, R.layout.professional_booking_datetime, null, false, component);
  }

  public static ProfessionalBookingDatetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalBookingDatetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from professional_booking_datetime, because the binding is looked up by
    // that layout id.
    return (ProfessionalBookingDatetimeBinding)bind(component, view, R.layout.professional_booking_datetime);
  }
}
