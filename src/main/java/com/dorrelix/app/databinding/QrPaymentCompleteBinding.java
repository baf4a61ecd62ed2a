/*
 * Declares the two views and six bindable values of the qr_payment_complete layout, and the ways
 * to obtain a binding for it. Callers inflate or bind to get an instance, then pass the order,
 * purchase, additional hours, professional tip, paid status and payment-for values through the
 * abstract setters. The getters return whatever is currently held in the protected fields. The two
 * view references are handed in through the constructor and cannot be replaced afterwards.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.ProfessionalTip;
import com.dorrelix.app.mModels.Purchase;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.google.android.material.button.MaterialButton;

public abstract class QrPaymentCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final LinearLayout layoutComplete;

  @Bindable
  protected ProfessionalTip mProfessionalTip;

  @Bindable
  protected OrderAdditionalHours mOrderAdditionalHours;

  @Bindable
  protected Purchase mPurchase;

  @Bindable
  protected Integer mPaidStatus;

  @Bindable
  protected String mPaymentFor;

  @Bindable
  protected ResponseOrderDetail mOrder;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields; the
   * two views are stored as given.
   */
  protected QrPaymentCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBack, LinearLayout layoutComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.layoutComplete = layoutComplete;
  }

  public abstract void setProfessionalTip(@Nullable ProfessionalTip professionalTip);

  @Nullable
  public ProfessionalTip getProfessionalTip() {
    return mProfessionalTip;
  }

  public abstract void setOrderAdditionalHours(
      @Nullable OrderAdditionalHours orderAdditionalHours);

  @Nullable
  public OrderAdditionalHours getOrderAdditionalHours() {
    return mOrderAdditionalHours;
  }

  public abstract void setPurchase(@Nullable Purchase purchase);

  @Nullable
  public Purchase getPurchase() {
    return mPurchase;
  }

  public abstract void setPaidStatus(@Nullable Integer paidStatus);

  @Nullable
  public Integer getPaidStatus() {
    return mPaidStatus;
  }

  public abstract void setPaymentFor(@Nullable String paymentFor);

  @Nullable
  public String getPaymentFor() {
    return mPaymentFor;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static QrPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; with attachToRoot true the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is always for R.layout.qr_payment_complete, whatever component is passed.
    return ViewDataBinding.<QrPaymentCompleteBinding>inflateInternal(inflater, R.layout.qr_payment_complete, root, attachToRoot, component);
  }

  @NonNull
  public static QrPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere and the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrPaymentCompleteBinding>inflateInternal(inflater, R.layout.qr_payment_complete, null, false, component);
  }

  public static QrPaymentCompleteBinding bind(@NonNull View view) {
    // view must be the root of an inflated qr_payment_complete layout, since the lookup is by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrPaymentCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (QrPaymentCompleteBinding)bind(component, view, R.layout.qr_payment_complete);
  }
}
