/*
 * Gives typed access to the views of the fragment_checkout layout and to the checkout values the
 * layout reads. Most sections of the screen are exposed as nested binding objects, so their views
 * are reached through those objects. The values are set through abstract setters that a subclass
 * implements to store them and refresh the views, while the getters return the last stored value.
 * Instances come from the static inflate and bind methods, which all pass
 * R.layout.fragment_checkout to ViewDataBinding and use the default component when none is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.CheckoutData;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because every setter is left to a subclass. The view fields are final and assigned once
 * by the constructor.
 */
public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewCovid;

  /**
   * Each field typed as a binding class is a nested binding for one section of the checkout
   * screen, not a plain view.
   */
  @NonNull
  public final CheckoutAdditionalServicesBinding layoutAdditionalServices;

  @NonNull
  public final CheckoutBookingCostBinding layoutBookingCost;

  @NonNull
  public final CheckoutCustomerAddressBinding layoutCustomerAddress;

  @NonNull
  public final CheckoutCustomerBookingBinding layoutCustomerBooking;

  @NonNull
  public final CheckoutFooterBinding layoutFooter;

  @NonNull
  public final CheckoutPaymentMethodBinding layoutPaymentMethod;

  /**
   * Typed as a plain View, so reaching a more specific widget here needs a cast.
   */
  @NonNull
  public final View layoutTermsConditions;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The pre-booking value here is a PreBookingData, not a response object, so it needs a value of
   * that type.
   */
  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected CheckoutData mCheckout;

  @Bindable
  protected UserPlace mUserPlace;

  @Bindable
  protected UserCompany mUserCompany;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected Extra mExtra;

  /**
   * The boxed fields can hold null, which is kept apart from false or 0, and all of them stay null
   * until their setters run.
   */
  @Bindable
  protected Boolean mIsAppliedCredit;

  @Bindable
  protected Integer mHasCovid;

  @Bindable
  protected String mCovidRemark;

  @Bindable
  protected Boolean mRequireVaccinatedProfessional;

  /**
   * The views must arrive in exactly this parameter order, and the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewCovid, CheckoutAdditionalServicesBinding layoutAdditionalServices,
      CheckoutBookingCostBinding layoutBookingCost,
      CheckoutCustomerAddressBinding layoutCustomerAddress,
      CheckoutCustomerBookingBinding layoutCustomerBooking, CheckoutFooterBinding layoutFooter,
      CheckoutPaymentMethodBinding layoutPaymentMethod, View layoutTermsConditions,
      AVLoadingIndicatorView loadingIndicator, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewCovid = cardviewCovid;
    this.layoutAdditionalServices = layoutAdditionalServices;
    this.layoutBookingCost = layoutBookingCost;
    this.layoutCustomerAddress = layoutCustomerAddress;
    this.layoutCustomerBooking = layoutCustomerBooking;
    this.layoutFooter = layoutFooter;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutTermsConditions = layoutTermsConditions;
    this.loadingIndicator = loadingIndicator;
    this.scrollview = scrollview;
  }

  /**
   * A subclass implements this and each setter below and must write the matching protected field,
   * since the paired getter only returns that field.
   */
  public abstract void setPreBooking(@Nullable PreBookingData PreBooking);

  @Nullable
  public PreBookingData getPreBooking() {
    return mPreBooking;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout PreCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  public abstract void setCheckout(@Nullable CheckoutData checkout);

  @Nullable
  public CheckoutData getCheckout() {
    return mCheckout;
  }

  public abstract void setUserPlace(@Nullable UserPlace UserPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setUserCompany(@Nullable UserCompany UserCompany);

  @Nullable
  public UserCompany getUserCompany() {
    return mUserCompany;
  }

  public abstract void setPayment(@Nullable PaymentData Payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setPromoCodeUsage(@Nullable PromoCodeUsage PromoCodeUsage);

  @Nullable
  public PromoCodeUsage getPromoCodeUsage() {
    return mPromoCodeUsage;
  }

  public abstract void setPromoCode(@Nullable PromoCode PromoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  public abstract void setExtra(@Nullable Extra Extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setIsAppliedCredit(@Nullable Boolean IsAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    return mIsAppliedCredit;
  }

  public abstract void setHasCovid(@Nullable Integer HasCovid);

  @Nullable
  public Integer getHasCovid() {
    return mHasCovid;
  }

  public abstract void setCovidRemark(@Nullable String CovidRemark);

  @Nullable
  public String getCovidRemark() {
    return mCovidRemark;
  }

  public abstract void setRequireVaccinatedProfessional(
      @Nullable Boolean RequireVaccinatedProfessional);

  @Nullable
  public Boolean getRequireVaccinatedProfessional() {
    return mRequireVaccinatedProfessional;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated hierarchy is added to root,
   * following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the binding returned always belongs to fragment_checkout, and
    // component may be null.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_checkout hierarchy instead of inflating a new
   * one.
   */
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
