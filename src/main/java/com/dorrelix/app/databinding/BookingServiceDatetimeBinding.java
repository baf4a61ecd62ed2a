/*
 * Declares the binding for the booking_service_datetime layout. It holds three cards, a ChipGroup
 * and three text views, all stored once by the constructor. It also holds seven nullable values:
 * the available service, the parent service id, the service date and time, the package type, the
 * package discount data and the booking type. Each value has an abstract setter for a subclass and
 * a getter that returns the stored protected field. The static inflate and bind methods create or
 * attach a binding for that layout, using DataBindingUtil's default component unless one is passed
 * in.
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
import com.dorrelix.app.mModels.AvailableService;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.dorrelix.app.mModels.PackageType;
import com.google.android.material.chip.ChipGroup;

public abstract class BookingServiceDatetimeBinding extends ViewDataBinding {
  /**
   * Final view references, set once in the constructor.
   */
  @NonNull
  public final CardView cardviewSelectDate;

  @NonNull
  public final CardView cardviewSelectMultiDates;

  @NonNull
  public final CardView cardviewSelectTime;

  /**
   * The only Material component among the views, typed as ChipGroup.
   */
  @NonNull
  public final ChipGroup cgSelectedDates;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSelectedDates;

  @NonNull
  public final TextView textTime;

  /**
   * Written by subclass setters; the getters return the stored value unchanged, possibly null.
   */
  @Bindable
  protected AvailableService mAvailableService;

  @Bindable
  protected Integer mParentServiceId;

  /**
   * Date and time are held as plain strings; nothing in this class parses or checks them.
   */
  @Bindable
  protected String mServiceDate;

  @Bindable
  protected String mServiceTime;

  @Bindable
  protected PackageType mPackageType;

  @Bindable
  protected PackageDiscountData mPackageDiscountData;

  /**
   * Booking type is also a plain string with no fixed set of values here.
   */
  @Bindable
  protected String mBookingType;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the seven view arguments are stored in the
   * order given.
   */
  protected BookingServiceDatetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewSelectDate, CardView cardviewSelectMultiDates,
      CardView cardviewSelectTime, ChipGroup cgSelectedDates, TextView textDate,
      TextView textSelectedDates, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectDate = cardviewSelectDate;
    this.cardviewSelectMultiDates = cardviewSelectMultiDates;
    this.cardviewSelectTime = cardviewSelectTime;
    this.cgSelectedDates = cgSelectedDates;
    this.textDate = textDate;
    this.textSelectedDates = textSelectedDates;
    this.textTime = textTime;
  }

  public abstract void setAvailableService(@Nullable AvailableService availableService);

  @Nullable
  public AvailableService getAvailableService() {
    return mAvailableService;
  }

  public abstract void setParentServiceId(@Nullable Integer parentServiceId);

  @Nullable
  public Integer getParentServiceId() {
    return mParentServiceId;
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

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  public abstract void setPackageDiscountData(@Nullable PackageDiscountData packageDiscountData);

  @Nullable
  public PackageDiscountData getPackageDiscountData() {
    return mPackageDiscountData;
  }

  public abstract void setBookingType(@Nullable String bookingType);

  @Nullable
  public String getBookingType() {
    return mBookingType;
  }

  @NonNull
  public static BookingServiceDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates booking_service_datetime and returns the binding for its root.
    return ViewDataBinding.<BookingServiceDatetimeBinding>inflateInternal(inflater, R.layout.booking_service_datetime, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookingServiceDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag mean the new view is left detached.
    return ViewDataBinding.<BookingServiceDatetimeBinding>inflateInternal(inflater, R.layout.booking_service_datetime, null, false, bindingComponent);
  }

  @NonNull
  public static BookingServiceDatetimeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceDatetimeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of booking_service_datetime.
    return (BookingServiceDatetimeBinding)bind(bindingComponent, view, R.layout.booking_service_datetime);
  }
}
