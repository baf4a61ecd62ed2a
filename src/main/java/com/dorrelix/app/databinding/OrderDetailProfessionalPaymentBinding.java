/*
 * Holds references to the order_detail_professional_payment layout's payment button, its discount,
 * promo code and payment-method rows and labels, and the order they describe, for a subclass to
 * bind. The two payment-method labels are typed as the app's FontAwesome view. inflate creates the
 * views and bind wraps existing ones. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads.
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
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.google.android.material.button.MaterialButton;

public abstract class OrderDetailProfessionalPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonPayment;

  @NonNull
  public final LinearLayout layoutAppliedDiscount;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutPaymentPromptpay;

  @NonNull
  public final LinearLayout layoutSelectPromoCode;

  @NonNull
  public final TextView textDiscountValue;

  /**
   * Typed as the app's FontAwesome view rather than a platform widget, as is textPaymentCreditCard
   * below.
   */
  @NonNull
  public final FontAwesome textPaymentBankTransfer;

  @NonNull
  public final FontAwesome textPaymentCreditCard;

  @NonNull
  public final TextView textPromoCode;

  /**
   * Returned by getOrder and written by the subclass's setOrder together with a rebind request.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  /**
   * Each view argument is stored as given, without checks, so subclasses must pass the views in
   * exactly this order.
   */
  protected OrderDetailProfessionalPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonPayment, LinearLayout layoutAppliedDiscount,
      LinearLayout layoutPayment, LinearLayout layoutPaymentPromptpay,
      LinearLayout layoutSelectPromoCode, TextView textDiscountValue,
      FontAwesome textPaymentBankTransfer, FontAwesome textPaymentCreditCard,
      TextView textPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPayment = buttonPayment;
    this.layoutAppliedDiscount = layoutAppliedDiscount;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentPromptpay = layoutPaymentPromptpay;
    this.layoutSelectPromoCode = layoutSelectPromoCode;
    this.textDiscountValue = textDiscountValue;
    this.textPaymentBankTransfer = textPaymentBankTransfer;
    this.textPaymentCreditCard = textPaymentCreditCard;
    this.textPromoCode = textPromoCode;
  }

  /**
   * Implementations must store the order in mOrder and request a rebind so the views follow it.
   */
  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailProfessionalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailProfessionalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the new
    // root itself.
    return ViewDataBinding.<OrderDetailProfessionalPaymentBinding>inflateInternal(inflater, R.layout.order_detail_professional_payment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailProfessionalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailProfessionalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<OrderDetailProfessionalPaymentBinding>inflateInternal(inflater, R.layout.order_detail_professional_payment, null, false, component);
  }

  public static OrderDetailProfessionalPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailProfessionalPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from order_detail_professional_payment instead of building new
    // views.
    return (OrderDetailProfessionalPaymentBinding)bind(component, view, R.layout.order_detail_professional_payment);
  }
}
