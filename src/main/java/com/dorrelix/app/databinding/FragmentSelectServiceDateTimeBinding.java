/*
 * Declares the view handles and the single bindable variable, a Professional, for the
 * fragment_select_service_date_time layout, together with static inflate and bind entry points.
 * Every factory passes the layout id to ViewDataBinding.inflateInternal or to the base bind, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies
 * setProfessional and the rebinding logic.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Professional;
import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentSelectServiceDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final LinearLayout layoutTimeSelection;

  @NonNull
  public final RecyclerView listMyProfessional;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * Kept here so getProfessional can read it; it is assigned only by the subclass through
   * setProfessional.
   */
  @Bindable
  protected Professional mProfessional;

  /**
   * The subclass passes the views it found in its binding array. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected FragmentSelectServiceDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonSubmit,
      MaterialCalendarView calendarView, LinearLayout layoutFooter, NestedScrollView layoutMain,
      LinearLayout layoutTimeSelection, RecyclerView listMyProfessional,
      AVLoadingIndicatorView loadingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.calendarView = calendarView;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.layoutTimeSelection = layoutTimeSelection;
    this.listMyProfessional = listMyProfessional;
    this.loadingIndicator = loadingIndicator;
  }

  /**
   * FragmentSelectServiceDateTimeBindingImpl stores the value in mProfessional, marks it dirty and
   * requests a rebind.
   */
  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  @NonNull
  public static FragmentSelectServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectServiceDateTimeBinding>inflateInternal(inflater, R.layout.fragment_select_service_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSelectServiceDateTimeBinding>inflateInternal(inflater, R.layout.fragment_select_service_date_time, null, false, component);
  }

  public static FragmentSelectServiceDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectServiceDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast assumes the result belongs
    // to this layout's binding class.
    return (FragmentSelectServiceDateTimeBinding)bind(component, view, R.layout.fragment_select_service_date_time);
  }
}
