/*
 * Declares the binding for the booking_service_accommodation layout. It holds three card views and
 * a text view that the constructor stores once, plus four nullable values: parent service id,
 * service id, place size id and work hour. A subclass writes these values through the abstract
 * setters, and the getters read them back from the protected fields. The static inflate and bind
 * methods create or attach a binding for that layout, using DataBindingUtil's default component
 * unless one is passed in.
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

public abstract class BookingServiceAccommodationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views supplied by the subclass.
   */
  @NonNull
  public final CardView cardviewSelectClothQty;

  @NonNull
  public final CardView cardviewSelectPlaceSize;

  @NonNull
  public final CardView cardviewSelectWorkHour;

  @NonNull
  public final TextView textAccommodation;

  /**
   * Written by subclass setters; the getters below return the stored value unchanged, including
   * null.
   */
  @Bindable
  protected Integer mParentServiceId;

  @Bindable
  protected Integer mServiceId;

  @Bindable
  protected Integer mPlaceSizeId;

  @Bindable
  protected Double mWorkHour;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored in
   * order.
   */
  protected BookingServiceAccommodationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewSelectClothQty, CardView cardviewSelectPlaceSize,
      CardView cardviewSelectWorkHour, TextView textAccommodation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectClothQty = cardviewSelectClothQty;
    this.cardviewSelectPlaceSize = cardviewSelectPlaceSize;
    this.cardviewSelectWorkHour = cardviewSelectWorkHour;
    this.textAccommodation = textAccommodation;
  }

  public abstract void setParentServiceId(@Nullable Integer parentServiceId);

  @Nullable
  public Integer getParentServiceId() {
    return mParentServiceId;
  }

  public abstract void setServiceId(@Nullable Integer serviceId);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  public abstract void setPlaceSizeId(@Nullable Integer placeSizeId);

  @Nullable
  public Integer getPlaceSizeId() {
    return mPlaceSizeId;
  }

  public abstract void setWorkHour(@Nullable Double workHour);

  @Nullable
  public Double getWorkHour() {
    return mWorkHour;
  }

  @NonNull
  public static BookingServiceAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates booking_service_accommodation and returns the binding for its root.
    return ViewDataBinding.<BookingServiceAccommodationBinding>inflateInternal(inflater, R.layout.booking_service_accommodation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BookingServiceAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false attach flag mean the new view is left detached.
    return ViewDataBinding.<BookingServiceAccommodationBinding>inflateInternal(inflater, R.layout.booking_service_accommodation, null, false, bindingComponent);
  }

  @NonNull
  public static BookingServiceAccommodationBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceAccommodationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of booking_service_accommodation.
    return (BookingServiceAccommodationBinding)bind(bindingComponent, view, R.layout.booking_service_accommodation);
  }
}
