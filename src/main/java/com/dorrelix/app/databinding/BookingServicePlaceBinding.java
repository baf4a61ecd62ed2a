/*
 * Declares the abstract binding for the booking place layout. It holds the six views the layout
 * exposes, four bindable values with their getters, and abstract setters that a concrete subclass
 * implements. Every static inflate and bind method ends in inflateInternal or the base bind call
 * with the booking_service_place layout. The returned object is therefore whatever binding that
 * layout resolves to. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.google.android.material.button.MaterialButton;

public abstract class BookingServicePlaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final CardView cardviewSelectProvince;

  @NonNull
  public final CardView cardviewSelectUserPlace;

  @NonNull
  public final FontAwesomeSolid iconChecked;

  @NonNull
  public final FontAwesome textFormReset;

  @NonNull
  public final TextView textProvince;

  /**
   * Backing fields are protected so the subclass setters can write them directly; the getters here
   * only return them and trigger no rebind.
   */
  @Bindable
  protected ResponsePreBooking mPreBooking;

  @Bindable
  protected UserPlace mUserPlace;

  @Bindable
  protected Province mProvince;

  @Bindable
  protected Boolean mIsExpressBooking;

  /**
   * Called by the subclass with views already located in the inflated layout; _localFieldCount
   * tells the base class how many observed values the subclass may register.
   */
  protected BookingServicePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonChange, CardView cardviewSelectProvince, CardView cardviewSelectUserPlace,
      FontAwesomeSolid iconChecked, FontAwesome textFormReset, TextView textProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChange = buttonChange;
    this.cardviewSelectProvince = cardviewSelectProvince;
    this.cardviewSelectUserPlace = cardviewSelectUserPlace;
    this.iconChecked = iconChecked;
    this.textFormReset = textFormReset;
    this.textProvince = textProvince;
  }

  /**
   * Setters are abstract because marking dirty bits and scheduling a rebind depend on the
   * subclass's own flag layout.
   */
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
  public static BookingServicePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServicePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the deprecated
    // overloads take the component typed as Object.
    return ViewDataBinding.<BookingServicePlaceBinding>inflateInternal(inflater, R.layout.booking_service_place, root, attachToRoot, component);
  }

  @NonNull
  public static BookingServicePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServicePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BookingServicePlaceBinding>inflateInternal(inflater, R.layout.booking_service_place, null, false, component);
  }

  public static BookingServicePlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingServicePlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from booking_service_place; the cast assumes the view really
    // came from that layout.
    return (BookingServicePlaceBinding)bind(component, view, R.layout.booking_service_place);
  }
}
