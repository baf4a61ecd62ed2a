/*
 * Gives a fragment typed access to the views of the fragment_booking layout and to the booking
 * values that layout reads. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_booking, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor fixes the view
 * references once. The bindable variables change only through abstract setters, so a concrete
 * subclass decides how each write marks the binding dirty and refreshes the views. The getters
 * return the last value a setter stored, which is null until then.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AvailableService;
import com.dorrelix.app.mModels.PackageDiscountData;
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.PackageTypeDiscount;
import com.dorrelix.app.mModels.Province;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because every setter is left to a subclass, which must store the value in the matching
 * protected field for the getter here to see it.
 */
public abstract class FragmentBookingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonRetry;

  /**
   * The fields typed as other binding classes hold a nested binding object for a section of the
   * screen, not a plain view, and that section's own views are reached through the nested object's
   * members.
   */
  @NonNull
  public final BookingPlanTypeBinding layoutBookingPlanType;

  @NonNull
  public final BookingTypeBinding layoutBookingType;

  @NonNull
  public final FrameLayout layoutButtonNext;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final BookingMassageServiceBinding layoutMassageService;

  @NonNull
  public final BookingPackageTypeBinding layoutPackageType;

  @NonNull
  public final BookingServiceDatetimeBinding layoutServiceDatetime;

  /**
   * The declared type, not the field name, decides which members this section offers.
   */
  @NonNull
  public final BookingServiceAccommodationBinding layoutServiceDuration;

  @NonNull
  public final BookingServicePlaceBinding layoutServicePlace;

  @NonNull
  public final BookingServiceSubscriptionBinding layoutServiceSubscription;

  @NonNull
  public final BookingServiceTypeBinding layoutServiceType;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Each bindable field starts as null, and the layout's expressions see that null until the
   * matching setter runs.
   */
  @Bindable
  protected ContactHandler mHandler;

  @Bindable
  protected AvailableService mAvailableService;

  @Bindable
  protected ResponsePreBooking mPreBooking;

  @Bindable
  protected UserPlace mUserPlace;

  @Bindable
  protected Province mProvince;

  /**
   * Boxed Integer, Double and Boolean fields keep null apart from 0 or false, so code reading them
   * through the getters must handle null before unboxing.
   */
  @Bindable
  protected Integer mParentServiceId;

  @Bindable
  protected Integer mServiceId;

  @Bindable
  protected Integer mPlaceSizeId;

  @Bindable
  protected Double mWorkHour;

  @Bindable
  protected String mServiceDate;

  @Bindable
  protected String mServiceTime;

  @Bindable
  protected Boolean mIsExpressBooking;

  @Bindable
  protected Boolean mIsSubscriptionBooking;

  @Bindable
  protected Integer mSubscriptionTypeId;

  @Bindable
  protected PackageType mPackageType;

  @Bindable
  protected PackageTypeDiscount mPackageTypeDiscount;

  @Bindable
  protected PackageDiscountData mPackageDiscountData;

  @Bindable
  protected String mBookingType;

  @Bindable
  protected Integer mFlagBlack;

  /**
   * Takes the already located views in a fixed order and passes the component, root and
   * _localFieldCount straight to ViewDataBinding, so a subclass must hand its arguments over in
   * exactly this order.
   */
  protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, MaterialButton buttonRetry,
      BookingPlanTypeBinding layoutBookingPlanType, BookingTypeBinding layoutBookingType,
      FrameLayout layoutButtonNext, LinearLayout layoutEmptyState, RelativeLayout layoutFooter,
      NestedScrollView layoutMain, BookingMassageServiceBinding layoutMassageService,
      BookingPackageTypeBinding layoutPackageType,
      BookingServiceDatetimeBinding layoutServiceDatetime,
      BookingServiceAccommodationBinding layoutServiceDuration,
      BookingServicePlaceBinding layoutServicePlace,
      BookingServiceSubscriptionBinding layoutServiceSubscription,
      BookingServiceTypeBinding layoutServiceType, LinearLayout layoutTotalPrice,
      AVLoadingIndicatorView loadingIndicator, TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonRetry = buttonRetry;
    this.layoutBookingPlanType = layoutBookingPlanType;
    this.layoutBookingType = layoutBookingType;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutFooter = layoutFooter;
    this.layoutMain = layoutMain;
    this.layoutMassageService = layoutMassageService;
    this.layoutPackageType = layoutPackageType;
    this.layoutServiceDatetime = layoutServiceDatetime;
    this.layoutServiceDuration = layoutServiceDuration;
    this.layoutServicePlace = layoutServicePlace;
    this.layoutServiceSubscription = layoutServiceSubscription;
    this.layoutServiceType = layoutServiceType;
    this.layoutTotalPrice = layoutTotalPrice;
    this.loadingIndicator = loadingIndicator;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * A subclass implements this and each setter below. The paired getter only shows what that
   * setter stored, so a setter that skips the field leaves its getter returning null.
   */
  public abstract void setHandler(@Nullable ContactHandler Handler);

  @Nullable
  public ContactHandler getHandler() {
    return mHandler;
  }

  public abstract void setAvailableService(@Nullable AvailableService availableService);

  @Nullable
  public AvailableService getAvailableService() {
    return mAvailableService;
  }

  public abstract void setPreBooking(@Nullable ResponsePreBooking PreBooking);

  @Nullable
  public ResponsePreBooking getPreBooking() {
    return mPreBooking;
  }

  public abstract void setUserPlace(@Nullable UserPlace UserPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setProvince(@Nullable Province Province);

  @Nullable
  public Province getProvince() {
    return mProvince;
  }

  public abstract void setParentServiceId(@Nullable Integer ParentServiceId);

  @Nullable
  public Integer getParentServiceId() {
    return mParentServiceId;
  }

  public abstract void setServiceId(@Nullable Integer ServiceId);

  @Nullable
  public Integer getServiceId() {
    return mServiceId;
  }

  public abstract void setPlaceSizeId(@Nullable Integer PlaceSizeId);

  @Nullable
  public Integer getPlaceSizeId() {
    return mPlaceSizeId;
  }

  public abstract void setWorkHour(@Nullable Double WorkHour);

  @Nullable
  public Double getWorkHour() {
    return mWorkHour;
  }

  public abstract void setServiceDate(@Nullable String ServiceDate);

  @Nullable
  public String getServiceDate() {
    return mServiceDate;
  }

  public abstract void setServiceTime(@Nullable String ServiceTime);

  @Nullable
  public String getServiceTime() {
    return mServiceTime;
  }

  public abstract void setIsExpressBooking(@Nullable Boolean IsExpressBooking);

  @Nullable
  public Boolean getIsExpressBooking() {
    return mIsExpressBooking;
  }

  public abstract void setIsSubscriptionBooking(@Nullable Boolean IsSubscriptionBooking);

  @Nullable
  public Boolean getIsSubscriptionBooking() {
    return mIsSubscriptionBooking;
  }

  public abstract void setSubscriptionTypeId(@Nullable Integer SubscriptionTypeId);

  @Nullable
  public Integer getSubscriptionTypeId() {
    return mSubscriptionTypeId;
  }

  public abstract void setPackageType(@Nullable PackageType PackageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  public abstract void setPackageTypeDiscount(@Nullable PackageTypeDiscount PackageTypeDiscount);

  @Nullable
  public PackageTypeDiscount getPackageTypeDiscount() {
    return mPackageTypeDiscount;
  }

  public abstract void setPackageDiscountData(@Nullable PackageDiscountData PackageDiscountData);

  @Nullable
  public PackageDiscountData getPackageDiscountData() {
    return mPackageDiscountData;
  }

  public abstract void setBookingType(@Nullable String BookingType);

  @Nullable
  public String getBookingType() {
    return mBookingType;
  }

  public abstract void setFlagBlack(@Nullable Integer FlagBlack);

  @Nullable
  public Integer getFlagBlack() {
    return mFlagBlack;
  }

  /**
   * Uses the default component. root supplies layout parameters, and when attachToRoot is true the
   * inflated hierarchy is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding returned always belongs to fragment_booking
    // whatever component is passed, and null is allowed.
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: no container layout parameters and nothing attached, so the caller
   * must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_booking hierarchy instead of inflating a new one.
   */
  public static FragmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }
}
