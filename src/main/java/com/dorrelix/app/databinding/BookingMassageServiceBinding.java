/*
 * Declares the typed binding for the booking_massage_service layout: four view references callers
 * can reach directly, and two bindable variables whose values the implementing subclass stores.
 * The static inflate methods build the view tree from that layout and bind it, while bind attaches
 * to a tree that already exists. Each overload without a component passes DataBindingUtil's
 * default component on to the overload that takes one. The getters only return the protected
 * fields, so they report whatever the subclass setter last wrote, or null before any call.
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

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class BookingMassageServiceBinding extends ViewDataBinding {
  /**
   * View references located in the inflated tree; they are final and non-null for the life of the
   * binding.
   */
  @NonNull
  public final CardView cardviewIroning;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TextView textChooseMassageHours;

  @NonNull
  public final TextView textThaiMassageInfo;

  /**
   * Backing field for the setter below; protected so the subclass setter can write it and the
   * getter can read it.
   */
  @Bindable
  protected Boolean mIsExpressBooking;

  @Bindable
  protected Integer mParentServiceId;

  /**
   * Takes views already found in the inflated tree and fixes them in final fields;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected BookingMassageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewIroning, SegmentedGroup segmentedGroup, TextView textChooseMassageHours,
      TextView textThaiMassageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewIroning = cardviewIroning;
    this.segmentedGroup = segmentedGroup;
    this.textChooseMassageHours = textChooseMassageHours;
    this.textThaiMassageInfo = textThaiMassageInfo;
  }

  public abstract void setIsExpressBooking(@Nullable Boolean isExpressBooking);

  @Nullable
  public Boolean getIsExpressBooking() {
    return mIsExpressBooking;
  }

  public abstract void setParentServiceId(@Nullable Integer parentServiceId);

  @Nullable
  public Integer getParentServiceId() {
    return mParentServiceId;
  }

  /**
   * When root is non-null but attachToRoot is false, root only supplies layout parameters and the
   * new tree is not added to it.
   */
  @NonNull
  public static BookingMassageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingMassageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingMassageServiceBinding>inflateInternal(inflater, R.layout.booking_massage_service, root, attachToRoot, component);
  }

  @NonNull
  public static BookingMassageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingMassageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<BookingMassageServiceBinding>inflateInternal(inflater, R.layout.booking_massage_service, null, false, component);
  }

  /**
   * Expects the root view of a booking_massage_service tree rather than any view inside it.
   */
  public static BookingMassageServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingMassageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingMassageServiceBinding)bind(component, view, R.layout.booking_massage_service);
  }
}
