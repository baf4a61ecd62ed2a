/*
 * Exposes the professional booking screen's views and five section bindings of their own types. It
 * also declares ten bindable variables: the contact handler, pre-booking response, package type,
 * professional, experience detail, user place, place size id, work hour, service date and service
 * time. Each variable sits in a protected field that an implementing subclass writes through the
 * matching abstract setter, and the getter returns that field unchanged. Static inflate and bind
 * factories load fragment_professional_booking. The overloads without a component argument forward
 * to their deprecated counterparts with DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dorrelix.app.mModels.PackageType;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponseExperienceDetail;
import com.dorrelix.app.mResponses.ResponsePreBooking;
import com.dorrelix.app.mUtilities.ContactHandler;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Fields for the section objects and views are final and non-null once constructed. The bindable
 * variables stay null until their setters run.
 */
public abstract class FragmentProfessionalBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBook;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final ImageView imageProfessionalPicture;

  /**
   * Typed as its own class rather than a plain view, so the views inside this section are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final ProfessionalBookingAccommodationBinding layoutAccommodation;

  @NonNull
  public final FrameLayout layoutButtons;

  @NonNull
  public final ProfessionalBookingDatetimeBinding layoutDatetime;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final ProfessionalBookingIroningBinding layoutIroningService;

  @NonNull
  public final NestedScrollView layoutMain;

  @NonNull
  public final ProfessionalBookingPackageBinding layoutPackage;

  @NonNull
  public final LinearLayout layoutProfessional;

  @NonNull
  public final LinearLayout layoutProfessionalCalendarJob;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final ProfessionalBookingUserPlaceBinding layoutUserPlace;

  /**
   * A second loading indicator, held separately from loadingIndicator, so each can be shown or
   * hidden independently.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingCalendarJob;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textCityName;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Each bindable field below is protected so the subclass's setter can assign it; the public
   * getters only read it.
   */
  @Bindable
  protected ContactHandler mHandler;

  @Bindable
  protected ResponsePreBooking mPreBooking;

  @Bindable
  protected PackageType mPackageType;

  @Bindable
  protected Professional mProfessional;

  @Bindable
  protected ResponseExperienceDetail mExperienceDetail;

  @Bindable
  protected UserPlace mUserPlace;

  /**
   * Boxed Integer and Double types let the place size and work hour hold null, and the getters
   * return that null as is.
   */
  @Bindable
  protected Integer mPlaceSizeId;

  @Bindable
  protected Double mWorkHour;

  /**
   * The service date and time are held as plain strings; nothing in this class parses or checks
   * them.
   */
  @Bindable
  protected String mServiceDate;

  @Bindable
  protected String mServiceTime;

  /**
   * Each view and section argument is stored in the same-named final field, so the order of
   * arguments must match the parameter list. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentProfessionalBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonBook, MaterialButton buttonNext,
      ImageView imageProfessionalPicture, ProfessionalBookingAccommodationBinding layoutAccommodation,
      FrameLayout layoutButtons, ProfessionalBookingDatetimeBinding layoutDatetime,
      RelativeLayout layoutFooter, ProfessionalBookingIroningBinding layoutIroningService,
      NestedScrollView layoutMain, ProfessionalBookingPackageBinding layoutPackage,
      LinearLayout layoutProfessional, LinearLayout layoutProfessionalCalendarJob,
      LinearLayout layoutTotalPrice, ProfessionalBookingUserPlaceBinding layoutUserPlace,
      AVLoadingIndicatorView loadingCalendarJob, AVLoadingIndicatorView loadingIndicator,
      TextView textCityName, TextView textProfessionalName, TextView textServiceName,
      TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBook = buttonBook;
    this.buttonNext = buttonNext;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutAccommodation = layoutAccommodation;
    this.layoutButtons = layoutButtons;
    this.layoutDatetime = layoutDatetime;
    this.layoutFooter = layoutFooter;
    this.layoutIroningService = layoutIroningService;
    this.layoutMain = layoutMain;
    this.layoutPackage = layoutPackage;
    this.layoutProfessional = layoutProfessional;
    this.layoutProfessionalCalendarJob = layoutProfessionalCalendarJob;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutUserPlace = layoutUserPlace;
    this.loadingCalendarJob = loadingCalendarJob;
    this.loadingIndicator = loadingIndicator;
    this.textCityName = textCityName;
    this.textProfessionalName = textProfessionalName;
    this.textServiceName = textServiceName;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * Abstract, like every setter here; the subclass stores the value and decides what to rebind.
   */
  public abstract void setHandler(@Nullable ContactHandler handler);

  @Nullable
  public ContactHandler getHandler() {
    return mHandler;
  }

  public abstract void setPreBooking(@Nullable ResponsePreBooking preBooking);

  @Nullable
  public ResponsePreBooking getPreBooking() {
    return mPreBooking;
  }

  public abstract void setPackageType(@Nullable PackageType packageType);

  @Nullable
  public PackageType getPackageType() {
    return mPackageType;
  }

  public abstract void setProfessional(@Nullable Professional professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  public abstract void setExperienceDetail(@Nullable ResponseExperienceDetail experienceDetail);

  @Nullable
  public ResponseExperienceDetail getExperienceDetail() {
    return mExperienceDetail;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  /**
   * Accepts null, which getPlaceSizeId then returns.
   */
  public abstract void setPlaceSizeId(@Nullable Integer placeSizeId);

  @Nullable
  public Integer getPlaceSizeId() {
    return mPlaceSizeId;
  }

  /**
   * Accepts null, which getWorkHour then returns.
   */
  public abstract void setWorkHour(@Nullable Double workHour);

  @Nullable
  public Double getWorkHour() {
    return mWorkHour;
  }

  public abstract void setServiceDate(@Nullable String serviceDate);

  @Nullable
  public String getServiceDate() {
    return mServiceDate;
  }

  public abstract void setServiceTime(@Nullable String serviceTime);

  @Nullable
  public String getServiceTime() {
    return mServiceTime;
  }

  @NonNull
  public static FragmentProfessionalBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfessionalBookingBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentProfessionalBookingBinding>inflateInternal(inflater, R.layout.fragment_professional_booking, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentProfessionalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but root lets the layout's params resolve against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfessionalBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfessionalBookingBinding>inflateInternal(inflater, R.layout.fragment_professional_booking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProfessionalBookingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfessionalBookingBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on view having been inflated from fragment_professional_booking, since bind
    // resolves the binding by that layout id.
    return (FragmentProfessionalBookingBinding)bind(bindingComponent, view, R.layout.fragment_professional_booking);
  }
}
