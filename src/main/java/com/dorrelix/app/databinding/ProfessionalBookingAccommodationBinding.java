/*
 * Abstract binding for the professional_booking_accommodation layout. It holds final references to
 * two selection cards and to the accommodation and duration text views. It also holds three
 * bindable values: a pre-booking response, a place size id and a work hour. The static inflate
 * overloads build the view tree from the layout resource and return the binding; bind wraps an
 * existing view instead, and the overloads without a component use DataBindingUtil's default. The
 * abstract setters, supplied by the subclass, are the only writers of the three values, and the
 * getters return them unchanged, null until set.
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
import com.dorrelix.app.mResponses.ResponsePreBooking;

public abstract class ProfessionalBookingAccommodationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewSelectPlaceSize;

  @NonNull
  public final CardView cardviewSelectWorkHour;

  @NonNull
  public final TextView textAccommodation;

  @NonNull
  public final TextView textDuration;

  @Bindable
  protected ResponsePreBooking mPreBooking;

  /**
   * Integer and Double are boxed so callers can pass null for no selection.
   */
  @Bindable
  protected Integer mPlaceSizeId;

  @Bindable
  protected Double mWorkHour;

  /**
   * The subclass passes the views in from the inflated layout; they are never reassigned, and the
   * local field count it passes is 0.
   */
  protected ProfessionalBookingAccommodationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardviewSelectPlaceSize, CardView cardviewSelectWorkHour,
      TextView textAccommodation, TextView textDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewSelectPlaceSize = cardviewSelectPlaceSize;
    this.cardviewSelectWorkHour = cardviewSelectWorkHour;
    this.textAccommodation = textAccommodation;
    this.textDuration = textDuration;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of updating views
   * directly.
   */
  public abstract void setPreBooking(@Nullable ResponsePreBooking preBooking);

  @Nullable
  public ResponsePreBooking getPreBooking() {
    return mPreBooking;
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
  public static ProfessionalBookingAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; when false, root (if given) is used
    // only for layout parameters.
    return ViewDataBinding.<ProfessionalBookingAccommodationBinding>inflateInternal(inflater, R.layout.professional_booking_accommodation, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalBookingAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfessionalBookingAccommodationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters.
    return ViewDataBinding.<ProfessionalBookingAccommodationBinding>inflateInternal(inflater, R.layout.professional_booking_accommodation, null, false, component);
  }

  public static ProfessionalBookingAccommodationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalBookingAccommodationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from professional_booking_accommodation, because the binding is looked up
    // by that layout id.
    return (ProfessionalBookingAccommodationBinding)bind(component, view, R.layout.professional_booking_accommodation);
  }
}
