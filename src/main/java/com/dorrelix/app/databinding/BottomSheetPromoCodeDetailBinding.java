/*
 * Declares the promo code detail bottom sheet's single view reference, iconBrand, and two bindable
 * variables, a PromoCodeUsage and a PaymentData. A subclass implements the abstract setters for
 * both variables. The static inflate and bind factories all target
 * R.layout.bottom_sheet_promo_code_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.PromoCodeUsage;

public abstract class BottomSheetPromoCodeDetailBinding extends ViewDataBinding {
  public final ImageView iconBrand;

  /**
   * Both bindable fields stay null until their setter runs, and the getters return them as they
   * are.
   */
  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  @Bindable
  protected PaymentData mPaymentData;

  protected BottomSheetPromoCodeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBrand = iconBrand;
  }

  public abstract void setPromoCodeUsage(PromoCodeUsage promoCodeUsage);

  public PromoCodeUsage getPromoCodeUsage() {
    return mPromoCodeUsage;
  }

  public abstract void setPaymentData(PaymentData paymentData);

  public PaymentData getPaymentData() {
    return mPaymentData;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, though root may still supply
   * its layout parameters.
   */
  public static BottomSheetPromoCodeDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPromoCodeDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetPromoCodeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_promo_code_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller must add getRoot() to a hierarchy.
   */
  public static BottomSheetPromoCodeDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPromoCodeDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomSheetPromoCodeDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_promo_code_detail, null, false, component);
  }

  /**
   * view should be the root of a bottom_sheet_promo_code_detail layout for the binding to resolve.
   */
  public static BottomSheetPromoCodeDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPromoCodeDetailBinding bind(View view, Object component) {
    return (BottomSheetPromoCodeDetailBinding)bind(component, view, R.layout.bottom_sheet_promo_code_detail);
  }
}
