/*
 * Declares typed handles to the purchase-service layout and four bindable variables: payment data,
 * a saved-card flag, an uploaded slip image and bank account data. The handles cover the quantity
 * buttons, the payment-method and payment-info areas, and the subtotal, VAT and total texts.
 * Subclasses pass the looked-up views to the constructor and implement each setter; the getters
 * return the stored fields unchanged. Static inflate and bind overloads use DataBindingUtil's
 * default component and forward to deprecated variants, which work on
 * R.layout.fragment_purchase_service.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPurchaseServiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final FontAwesomeSolid imageArrowRight;

  @NonNull
  public final ImageView imageDecrease;

  @NonNull
  public final ImageView imageIncrease;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutPaymentInfo;

  @NonNull
  public final RelativeLayout layoutPaymentMethod;

  @NonNull
  public final TextView textAddPaymentMethod;

  @NonNull
  public final TextView textPaymentInfo;

  @NonNull
  public final TextView textPurchaseQty;

  @NonNull
  public final TextView textServiceVat;

  @NonNull
  public final TextView textSubtotal;

  @NonNull
  public final TextView textTotalCost;

  /**
   * Each bindable field is protected so the subclass setter can assign it; each stays null until
   * that setter runs.
   */
  @Bindable
  protected PaymentData mPayment;

  /**
   * Boxed Boolean, so it can be null as well as true or false; unboxing code must allow for null.
   */
  @Bindable
  protected Boolean mHasSavedCreditCard;

  @Bindable
  protected UploadPhoto mSlipImage;

  @Bindable
  protected BankAccountData mBankAccountData;

  /**
   * Thirteen views arrive already resolved; _localFieldCount is how many observable objects the
   * subclass may register.
   */
  protected FragmentPurchaseServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSubmit, FontAwesomeSolid imageArrowRight,
      ImageView imageDecrease, ImageView imageIncrease, FrameLayout layoutFooter,
      LinearLayout layoutPaymentInfo, RelativeLayout layoutPaymentMethod,
      TextView textAddPaymentMethod, TextView textPaymentInfo, TextView textPurchaseQty,
      TextView textServiceVat, TextView textSubtotal, TextView textTotalCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.imageArrowRight = imageArrowRight;
    this.imageDecrease = imageDecrease;
    this.imageIncrease = imageIncrease;
    this.layoutFooter = layoutFooter;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.textAddPaymentMethod = textAddPaymentMethod;
    this.textPaymentInfo = textPaymentInfo;
    this.textPurchaseQty = textPurchaseQty;
    this.textServiceVat = textServiceVat;
    this.textSubtotal = textSubtotal;
    this.textTotalCost = textTotalCost;
  }

  /**
   * Whether a call refreshes views depends on the subclass implementation, not on this
   * declaration.
   */
  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setHasSavedCreditCard(@Nullable Boolean hasSavedCreditCard);

  @Nullable
  public Boolean getHasSavedCreditCard() {
    return mHasSavedCreditCard;
  }

  /**
   * Takes an UploadPhoto object, which the getter returns as stored.
   */
  public abstract void setSlipImage(@Nullable UploadPhoto slipImage);

  @Nullable
  public UploadPhoto getSlipImage() {
    return mSlipImage;
  }

  public abstract void setBankAccountData(@Nullable BankAccountData bankAccountData);

  @Nullable
  public BankAccountData getBankAccountData() {
    return mBankAccountData;
  }

  @NonNull
  public static FragmentPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseServiceBinding>inflateInternal(inflater, R.layout.fragment_purchase_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied, and the
    // view is not attached.
    return ViewDataBinding.<FragmentPurchaseServiceBinding>inflateInternal(inflater, R.layout.fragment_purchase_service, null, false, component);
  }

  public static FragmentPurchaseServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_purchase_service layout for this cast to hold.
    return (FragmentPurchaseServiceBinding)bind(component, view, R.layout.fragment_purchase_service);
  }
}
