/*
 * Holds references to the views of the booking_type layout, a RelativeLayout and a FrameLayout for
 * each of the normal and flexible booking types. It also holds two bindable variables, a booking
 * type string and an integer flag. The setters are abstract, so a concrete subclass decides how
 * these values reach the views, and the getters return the last stored values, which are null
 * until set. Every inflate and bind factory targets R.layout.booking_type, and the overloads
 * without a component use the default one.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class BookingTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutFlexibleBookingType;

  @NonNull
  public final RelativeLayout layoutNormalBookingType;

  @NonNull
  public final FrameLayout radioFlexibleBookingType;

  @NonNull
  public final FrameLayout radioNormalBookingType;

  /**
   * Null until setBookingType is called; getBookingType returns it unchanged.
   */
  @Bindable
  protected String mBookingType;

  @Bindable
  protected Integer mFlagBlack;

  /**
   * Each view reference is stored once in a final field, so it stays tied to the same view for the
   * life of the binding.
   */
  protected BookingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFlexibleBookingType, RelativeLayout layoutNormalBookingType,
      FrameLayout radioFlexibleBookingType, FrameLayout radioNormalBookingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFlexibleBookingType = layoutFlexibleBookingType;
    this.layoutNormalBookingType = layoutNormalBookingType;
    this.radioFlexibleBookingType = radioFlexibleBookingType;
    this.radioNormalBookingType = radioNormalBookingType;
  }

  public abstract void setBookingType(@Nullable String bookingType);

  @Nullable
  public String getBookingType() {
    return mBookingType;
  }

  public abstract void setFlagBlack(@Nullable Integer flagBlack);

  @Nullable
  public Integer getFlagBlack() {
    return mFlagBlack;
  }

  @NonNull
  public static BookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingTypeBinding>inflateInternal(inflater, R.layout.booking_type, root, attachToRoot, component);
  }

  @NonNull
  public static BookingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<BookingTypeBinding>inflateInternal(inflater, R.layout.booking_type, null, false, component);
  }

  @NonNull
  public static BookingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of booking_type.
    return (BookingTypeBinding)bind(component, view, R.layout.booking_type);
  }
}
