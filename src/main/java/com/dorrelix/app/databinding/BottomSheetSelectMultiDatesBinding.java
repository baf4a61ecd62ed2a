/*
 * Declares the binding for the multi-date selection bottom sheet: it exposes the submit button,
 * the calendar and the selected-dates chip group, and holds a bindable PackageDiscountData. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with layout
 * bottom_sheet_select_multi_dates, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given. A concrete subclass supplies setPackageDiscountData.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class BottomSheetSelectMultiDatesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ChipGroup cgSelectedDates;

  /**
   * Written only through the subclass's setter and null until then. getPackageDiscountData returns
   * it as is.
   */
  @Bindable
  protected PackageDiscountData mPackageDiscountData;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The three views
   * come from the subclass's mapped binding array.
   */
  protected BottomSheetSelectMultiDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSubmit, MaterialCalendarView calendarView,
      ChipGroup cgSelectedDates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.calendarView = calendarView;
    this.cgSelectedDates = cgSelectedDates;
  }

  public abstract void setPackageDiscountData(@Nullable PackageDiscountData packageDiscountData);

  @Nullable
  public PackageDiscountData getPackageDiscountData() {
    return mPackageDiscountData;
  }

  @NonNull
  public static BottomSheetSelectMultiDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectMultiDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<BottomSheetSelectMultiDatesBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_multi_dates, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectMultiDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectMultiDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return ViewDataBinding.<BottomSheetSelectMultiDatesBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_multi_dates, null, false, component);
  }

  public static BottomSheetSelectMultiDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectMultiDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast requires that view to come from
    // bottom_sheet_select_multi_dates.
    return (BottomSheetSelectMultiDatesBinding)bind(component, view, R.layout.bottom_sheet_select_multi_dates);
  }
}
