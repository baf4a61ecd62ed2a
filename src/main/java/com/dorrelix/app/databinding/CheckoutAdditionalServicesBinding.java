/*
 * Declares the typed binding for the checkout_additional_services layout. It holds two
 * RecyclerView children found by id and three nullable bindable values: pre-booking data, the
 * pre-checkout response and promo-code usage. The static inflate and bind factories tie an
 * instance to that layout. CheckoutAdditionalServicesBindingImpl implements the abstract setters
 * by storing the value and scheduling a rebind, while the getters here only return the stored
 * field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mResponses.ResponsePreCheckout;

public abstract class CheckoutAdditionalServicesBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once from the constructor arguments, so
   * callers can configure it right after inflation.
   */
  @NonNull
  public final RecyclerView listExtra;

  @NonNull
  public final RecyclerView listGroupedExtra;

  /**
   * These fields are written only through the subclass setters, and the getters below read them
   * without taking the lock those setters use.
   */
  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2.
   */
  protected CheckoutAdditionalServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listExtra, RecyclerView listGroupedExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listExtra = listExtra;
    this.listGroupedExtra = listGroupedExtra;
  }

  public abstract void setPreBooking(@Nullable PreBookingData preBooking);

  @Nullable
  public PreBookingData getPreBooking() {
    return mPreBooking;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  public abstract void setPromoCodeUsage(@Nullable PromoCodeUsage promoCodeUsage);

  @Nullable
  public PromoCodeUsage getPromoCodeUsage() {
    return mPromoCodeUsage;
  }

  @NonNull
  public static CheckoutAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, avoiding the overload marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<CheckoutAdditionalServicesBinding>inflateInternal(inflater, R.layout.checkout_additional_services, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutAdditionalServicesBinding>inflateInternal(inflater, R.layout.checkout_additional_services, null, false, component);
  }

  public static CheckoutAdditionalServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutAdditionalServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.checkout_additional_services.
    return (CheckoutAdditionalServicesBinding)bind(component, view, R.layout.checkout_additional_services);
  }
}
