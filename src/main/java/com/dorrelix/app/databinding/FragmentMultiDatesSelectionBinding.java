/*
 * Declares the abstract binding for the multi-date selection layout: a calendar view, a submit
 * button, a footer, and time-selection and total-price containers, plus three bindable variables
 * for a contact handler, pre-booking data and package discount data. Subclasses implement the
 * setters, the getters return the last stored value, and every inflate and bind helper targets
 * fragment_multi_dates_selection.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class FragmentMultiDatesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutTimeSelection;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @Bindable
  protected ContactHandler mHandler;

  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected PackageDiscountData mPackageDiscountData;

  /**
   * A subclass passes in views it has already located; _localFieldCount is the number of
   * observable objects the base class may register.
   */
  protected FragmentMultiDatesSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSubmit, MaterialCalendarView calendarView,
      RelativeLayout layoutFooter, LinearLayout layoutTimeSelection, LinearLayout layoutTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.calendarView = calendarView;
    this.layoutFooter = layoutFooter;
    this.layoutTimeSelection = layoutTimeSelection;
    this.layoutTotalPrice = layoutTotalPrice;
  }

  /**
   * The subclass stores the handler and schedules a rebind; getHandler returns whatever was last
   * set, null until then.
   */
  public abstract void setHandler(@Nullable ContactHandler handler);

  @Nullable
  public ContactHandler getHandler() {
    return mHandler;
  }

  /**
   * Implemented by the subclass; the value is kept in mPreBooking for getPreBooking.
   */
  public abstract void setPreBooking(@Nullable PreBookingData preBooking);

  @Nullable
  public PreBookingData getPreBooking() {
    return mPreBooking;
  }

  public abstract void setPackageDiscountData(@Nullable PackageDiscountData packageDiscountData);

  @Nullable
  public PackageDiscountData getPackageDiscountData() {
    return mPackageDiscountData;
  }

  @NonNull
  public static FragmentMultiDatesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater take layout params from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiDatesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiDatesSelectionBinding>inflateInternal(inflater, R.layout.fragment_multi_dates_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiDatesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMultiDatesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMultiDatesSelectionBinding>inflateInternal(inflater, R.layout.fragment_multi_dates_selection, null, false, component);
  }

  public static FragmentMultiDatesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiDatesSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id picks the binding class, and the result
    // is cast to this type.
    return (FragmentMultiDatesSelectionBinding)bind(component, view, R.layout.fragment_multi_dates_selection);
  }
}
