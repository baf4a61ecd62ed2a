/*
 * Holds typed references to the views of the booking_service_subscription layout, along with the
 * three bindable variables that drive them: a subscription flag, a service id and a subscription
 * type id. Callers get an instance from an inflate or bind factory and push values through the
 * abstract setters, which a concrete subclass implements to mark state dirty and rebind. The
 * getters return the last stored values, which are null until set. The two ConstraintLayouts are
 * the plan cards, and the TextViews are their titles and subtitles plus an accommodation label.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class BookingServiceSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEveryTwoWeeksPlan;

  @NonNull
  public final ConstraintLayout layoutWeeklyPlan;

  @NonNull
  public final TextView textAccommodation;

  @NonNull
  public final TextView textEveryTwoWeeksPlanSubtitle;

  @NonNull
  public final TextView textEveryTwoWeeksPlanTitle;

  @NonNull
  public final TextView textWeeklyPlanSubtitle;

  @NonNull
  public final TextView textWeeklyPlanTitle;

  /**
   * Boxed, so it can stay null before any value is set; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mIsSubscriptionBooking;

  @Bindable
  protected Integer mServiceId;

  @Bindable
  protected Integer mSubscriptionTypeId;

  /**
   * _localFieldCount tells the base class how many observable objects it tracks; the view
   * arguments are stored as given and must already be resolved from the inflated layout.
   */
  protected BookingServiceSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutEveryTwoWeeksPlan,
      ConstraintLayout layoutWeeklyPlan, TextView textAccommodation,
      TextView textEveryTwoWeeksPlanSubtitle, TextView textEveryTwoWeeksPlanTitle,
      TextView textWeeklyPlanSubtitle, TextView textWeeklyPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEveryTwoWeeksPlan = layoutEveryTwoWeeksPlan;
    this.layoutWeeklyPlan = layoutWeeklyPlan;
    this.textAccommodation = textAccommodation;
    this.textEveryTwoWeeksPlanSubtitle = textEveryTwoWeeksPlanSubtitle;
    this.textEveryTwoWeeksPlanTitle = textEveryTwoWeeksPlanTitle;
    this.textWeeklyPlanSubtitle = textWeeklyPlanSubtitle;
    this.textWeeklyPlanTitle = textWeeklyPlanTitle;
  }

  public abstract void setIsSubscriptionBooking(@Nullable Boolean isSubscriptionBooking);

  @Nullable
  public Boolean getIsSubscriptionBooking() {
    return mIsSubscriptionBooking;
  }

  public abstract void setServiceId(@Nullable Integer serviceId);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  public abstract void setSubscriptionTypeId(@Nullable Integer subscriptionTypeId);

  @Nullable
  public Integer getSubscriptionTypeId() {
    return mSubscriptionTypeId;
  }

  @NonNull
  public static BookingServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingServiceSubscriptionBinding>inflateInternal(inflater, R.layout.booking_service_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static BookingServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingServiceSubscriptionBinding>inflateInternal(inflater, R.layout.booking_service_subscription, null, false, component);
  }

  @NonNull
  public static BookingServiceSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingServiceSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds a binding for this layout id over the given view, and the cast relies
    // on the view being that layout's root.
    return (BookingServiceSubscriptionBinding)bind(component, view, R.layout.booking_service_subscription);
  }
}
