/*
 * Declares the typed binding for the checkout_booking_cost layout. It exposes thirteen views found
 * by id, among them the subtotal, VAT, total and credit-discount text fields, the credit switch
 * and the promo-code rows. It also holds six nullable bindable values. The static inflate and bind
 * factories tie an instance to that layout and, unless a component is given, to DataBindingUtil's
 * default component. The setters are abstract, and the getters return the stored protected fields,
 * which start out null.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PreBookingData;
import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class CheckoutBookingCostBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once from the constructor argument of the
   * same name.
   */
  @NonNull
  public final FontAwesomeSolid buttonDisplayCancelPromoCodeDialog;

  @NonNull
  public final MaterialButton buttonSeeInviteFriendsDetail;

  @NonNull
  public final TextView creditLabel;

  @NonNull
  public final SwitchMaterial creditSwitch;

  @NonNull
  public final LinearLayout layoutAppliedDiscount;

  @NonNull
  public final LinearLayout layoutBookingCost;

  @NonNull
  public final LinearLayout layoutSelectPromoCode;

  @NonNull
  public final TextView textCostRemark;

  @NonNull
  public final TextView textCreditDiscount;

  @NonNull
  public final TextView textPromoCode;

  @NonNull
  public final TextView textServiceVat;

  @NonNull
  public final TextView textSubtotal;

  @NonNull
  public final TextView textTotal;

  @Bindable
  protected Extra mExtra;

  /**
   * A boxed Boolean, so besides true and false it can be null, and getIsAppliedCredit returns that
   * null unchanged.
   */
  @Bindable
  protected Boolean mIsAppliedCredit;

  @Bindable
  protected PreBookingData mPreBooking;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected PromoCodeUsage mPromoCodeUsage;

  /**
   * Order matters: several adjacent parameters are all TextView or LinearLayout, so passing two of
   * them swapped would still compile but bind the wrong views to the wrong fields.
   */
  protected CheckoutBookingCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontAwesomeSolid buttonDisplayCancelPromoCodeDialog,
      MaterialButton buttonSeeInviteFriendsDetail, TextView creditLabel,
      SwitchMaterial creditSwitch, LinearLayout layoutAppliedDiscount,
      LinearLayout layoutBookingCost, LinearLayout layoutSelectPromoCode, TextView textCostRemark,
      TextView textCreditDiscount, TextView textPromoCode, TextView textServiceVat,
      TextView textSubtotal, TextView textTotal) {
    // _localFieldCount tells the base class how many observable slots the concrete binding will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisplayCancelPromoCodeDialog = buttonDisplayCancelPromoCodeDialog;
    this.buttonSeeInviteFriendsDetail = buttonSeeInviteFriendsDetail;
    this.creditLabel = creditLabel;
    this.creditSwitch = creditSwitch;
    this.layoutAppliedDiscount = layoutAppliedDiscount;
    this.layoutBookingCost = layoutBookingCost;
    this.layoutSelectPromoCode = layoutSelectPromoCode;
    this.textCostRemark = textCostRemark;
    this.textCreditDiscount = textCreditDiscount;
    this.textPromoCode = textPromoCode;
    this.textServiceVat = textServiceVat;
    this.textSubtotal = textSubtotal;
    this.textTotal = textTotal;
  }

  /**
   * Setters are abstract, so storing the value and scheduling any view update is left to the
   * concrete subclass.
   */
  public abstract void setExtra(@Nullable Extra extra);

  @Nullable
  public Extra getExtra() {
    return mExtra;
  }

  public abstract void setIsAppliedCredit(@Nullable Boolean isAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    return mIsAppliedCredit;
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

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  public abstract void setPromoCodeUsage(@Nullable PromoCodeUsage promoCodeUsage);

  @Nullable
  public PromoCodeUsage getPromoCodeUsage() {
    return mPromoCodeUsage;
  }

  @NonNull
  public static CheckoutBookingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, avoiding the four-argument overload marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBookingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return ViewDataBinding.<CheckoutBookingCostBinding>inflateInternal(inflater, R.layout.checkout_booking_cost, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutBookingCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutBookingCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container.
    return ViewDataBinding.<CheckoutBookingCostBinding>inflateInternal(inflater, R.layout.checkout_booking_cost, null, false, component);
  }

  public static CheckoutBookingCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutBookingCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.checkout_booking_cost.
    return (CheckoutBookingCostBinding)bind(component, view, R.layout.checkout_booking_cost);
  }
}
