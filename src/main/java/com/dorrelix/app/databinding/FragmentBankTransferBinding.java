/*
 * Declares the bank-transfer screen's fourteen views and ten bindable variables. The variables
 * cover the bank account, the order and its ids, the professional, the hours, the cost, the
 * payment purpose, the creation time and an uploaded slip image. Each variable has an abstract
 * setter, so a subclass controls how a new value reaches the views. Its getter returns the stored
 * field, which is null until that setter runs. Static inflate and bind overloads load or attach
 * the fragment_bank_transfer layout, falling back to DataBindingUtil's default component when none
 * is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.Professional;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentBankTransferBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once from the views a subclass located in the layout.
   */
  @NonNull
  public final MaterialButton buttonChangeSlip;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final ImageView imageProfessionalPicture;

  @NonNull
  public final LinearLayout layoutAddSlip;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutProfessional;

  /**
   * The loading indicator comes from the com.wang.avi library's AVLoadingIndicatorView rather than
   * a platform view.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textAdditionalHours;

  @NonNull
  public final TextView textBankTransferDuration;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textProfessionalName;

  @NonNull
  public final TextView textPurchaseId;

  @NonNull
  public final TextView textTotalPrice;

  @Bindable
  protected BankAccountData mBankAccountData;

  /**
   * Held as a plain String, so any formatting of the creation time happens wherever it is
   * displayed.
   */
  @Bindable
  protected String mCreatedAt;

  /**
   * Boxed Integer: null until set, so code that unboxes it needs a null check.
   */
  @Bindable
  protected Integer mHourAmount;

  @Bindable
  protected ResponseOrderDetail mOrder;

  /**
   * The order id and purchase id are separate Integers, and either one may be null on its own.
   */
  @Bindable
  protected Integer mOrderId;

  @Bindable
  protected String mPaymentFor;

  @Bindable
  protected Professional mProfessional;

  @Bindable
  protected Integer mPurchaseId;

  /**
   * Holds the uploaded slip as an UploadPhoto object; it stays null until setSlipImage runs.
   */
  @Bindable
  protected UploadPhoto mSlipImage;

  /**
   * Boxed Double, so a null total is possible and must be checked before arithmetic.
   */
  @Bindable
  protected Double mTotalCost;

  /**
   * A subclass must pass the fourteen views in exactly this order; several neighbours share a
   * type, so a swap would still compile.
   */
  protected FragmentBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonChangeSlip, MaterialButton buttonCopy, MaterialButton buttonSubmit,
      ImageView imageProfessionalPicture, LinearLayout layoutAddSlip, FrameLayout layoutFooter,
      LinearLayout layoutProfessional, AVLoadingIndicatorView loadingIndicator,
      TextView textAdditionalHours, TextView textBankTransferDuration, TextView textOrderId,
      TextView textProfessionalName, TextView textPurchaseId, TextView textTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeSlip = buttonChangeSlip;
    this.buttonCopy = buttonCopy;
    this.buttonSubmit = buttonSubmit;
    this.imageProfessionalPicture = imageProfessionalPicture;
    this.layoutAddSlip = layoutAddSlip;
    this.layoutFooter = layoutFooter;
    this.layoutProfessional = layoutProfessional;
    this.loadingIndicator = loadingIndicator;
    this.textAdditionalHours = textAdditionalHours;
    this.textBankTransferDuration = textBankTransferDuration;
    this.textOrderId = textOrderId;
    this.textProfessionalName = textProfessionalName;
    this.textPurchaseId = textPurchaseId;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * Setters are abstract, so whether a new value triggers a rebind depends on the subclass.
   */
  public abstract void setBankAccountData(@Nullable BankAccountData BankAccountData);

  @Nullable
  public BankAccountData getBankAccountData() {
    // The getters return stored values unchanged, with no defaults substituted for null.
    return mBankAccountData;
  }

  public abstract void setCreatedAt(@Nullable String CreatedAt);

  @Nullable
  public String getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setHourAmount(@Nullable Integer HourAmount);

  @Nullable
  public Integer getHourAmount() {
    return mHourAmount;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail Order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setOrderId(@Nullable Integer OrderId);

  @Nullable
  public Integer getOrderId() {
    return mOrderId;
  }

  public abstract void setPaymentFor(@Nullable String PaymentFor);

  @Nullable
  public String getPaymentFor() {
    return mPaymentFor;
  }

  public abstract void setProfessional(@Nullable Professional Professional);

  @Nullable
  public Professional getProfessional() {
    return mProfessional;
  }

  public abstract void setPurchaseId(@Nullable Integer PurchaseId);

  @Nullable
  public Integer getPurchaseId() {
    return mPurchaseId;
  }

  public abstract void setSlipImage(@Nullable UploadPhoto SlipImage);

  @Nullable
  public UploadPhoto getSlipImage() {
    return mSlipImage;
  }

  public abstract void setTotalCost(@Nullable Double TotalCost);

  @Nullable
  public Double getTotalCost() {
    return mTotalCost;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bank_transfer into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the root view.
    return ViewDataBinding.<FragmentBankTransferBinding>inflateInternal(inflater, R.layout.fragment_bank_transfer, null, false, component);
  }

  public static FragmentBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for the view is of this type, so the view should
    // come from fragment_bank_transfer.
    return (FragmentBankTransferBinding)bind(component, view, R.layout.fragment_bank_transfer);
  }
}
