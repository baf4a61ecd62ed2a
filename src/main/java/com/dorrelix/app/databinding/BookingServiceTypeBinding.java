/*
 * Holds references to the views of the booking_service_type layout: two cards, each with a service
 * layout, and an accommodation label. It also holds four bindable variables: a pre-booking
 * response, a user place, a province and an express-booking flag. Every inflate and bind factory
 * resolves to R.layout.booking_service_type. Values go in through abstract setters that a concrete
 * subclass implements, and the getters return whatever was last stored, which is null until set.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreBooking;

public abstract class BookingServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewCleaning;

  @NonNull
  public final CardView cardviewIroning;

  @NonNull
  public final LinearLayout layoutCleaningService;

  @NonNull
  public final LinearLayout layoutIroningService;

  @NonNull
  public final TextView textAccommodation;

  /**
   * The implementation's setter for this variable only stores the value and schedules no rebind.
   */
  @Bindable
  protected ResponsePreBooking mPreBooking;

  @Bindable
  protected UserPlace mUserPlace;

  @Bindable
  protected Province mProvince;

  /**
   * The implementation reads null as false, so setVisible receives true until this is set to true.
   */
  @Bindable
  protected Boolean mIsExpressBooking;

  /**
   * _localFieldCount is the number of observable objects the base class can watch; the
   * implementation passes 1.
   */
  protected BookingServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewCleaning, CardView cardviewIroning, LinearLayout layoutCleaningService,
      LinearLayout layoutIroningService, TextView textAccommodation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewCleaning = cardviewCleaning;
    this.cardviewIroning = cardviewIroning;
    this.layoutCleaningService = layoutCleaningService;
    this.layoutIroningService = layoutIroningService;
    this.textAccommodation = textAccommodation;
  }

  public abstract void setPreBooking(@Nullable ResponsePreBooking preBooking);

  @Nullable
  public ResponsePreBooking getPreBooking() {
    return mPreBooking;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setProvince(@Nullable Province province);

  @Nullable
  public Province getProvince() {
    return mProvince;
  }

  public abstract void setIsExpressBooking(@Nullable Boolean isExpressBooking);

  @Nullable
  public Boolean getIsExpressBooking() {
    return mIsExpressBooking;
  }

  @NonNull
  public static BookingServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingServiceTypeBinding>inflateInternal(inflater, R.layout.booking_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static BookingServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingServiceTypeBinding>inflateInternal(inflater, R.layout.booking_service_type, null, false, component);
  }

  @NonNull
  public static BookingServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of booking_service_type.
    return (BookingServiceTypeBinding)bind(component, view, R.layout.booking_service_type);
  }
}
