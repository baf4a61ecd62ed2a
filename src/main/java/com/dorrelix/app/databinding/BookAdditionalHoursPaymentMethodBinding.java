/*
 * Declares the typed handle for the book-additional-hours payment-method layout. It holds public
 * final fields for the layout's id-bearing views, three bindable model slots with getters, and
 * static factories that inflate or bind that layout. The setters are abstract: the implementing
 * subclass stores each value and schedules a rebind. The getters return whatever was last stored,
 * which is null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.BankAccountData;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UploadPhoto;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.google.android.material.button.MaterialButton;

public abstract class BookAdditionalHoursPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddNewCard;

  @NonNull
  public final MaterialButton buttonChangeSlip;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final FrameLayout checkboxBankTransfer;

  @NonNull
  public final FrameLayout checkboxCreditCard;

  @NonNull
  public final FrameLayout checkboxPromptpay;

  @NonNull
  public final LinearLayout layoutAddSlip;

  @NonNull
  public final RelativeLayout layoutPaymentBankTransfer;

  @NonNull
  public final RelativeLayout layoutPaymentCreditCard;

  @NonNull
  public final RelativeLayout layoutPaymentPromptpay;

  @NonNull
  public final RecyclerView listUserCreditCard;

  @NonNull
  public final TextView textCreditCardFeeRemark;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final FontAwesome textPromptpay;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected UploadPhoto mSlipImage;

  @Bindable
  protected BankAccountData mBankAccountData;

  /**
   * The views arrive already located and cast by the subclass constructor. _localFieldCount tells
   * ViewDataBinding how many observable objects this binding may register.
   */
  protected BookAdditionalHoursPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAddNewCard, MaterialButton buttonChangeSlip,
      MaterialButton buttonCopy, FrameLayout checkboxBankTransfer, FrameLayout checkboxCreditCard,
      FrameLayout checkboxPromptpay, LinearLayout layoutAddSlip,
      RelativeLayout layoutPaymentBankTransfer, RelativeLayout layoutPaymentCreditCard,
      RelativeLayout layoutPaymentPromptpay, RecyclerView listUserCreditCard,
      TextView textCreditCardFeeRemark, TextView textPaymentMethod, FontAwesome textPromptpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddNewCard = buttonAddNewCard;
    this.buttonChangeSlip = buttonChangeSlip;
    this.buttonCopy = buttonCopy;
    this.checkboxBankTransfer = checkboxBankTransfer;
    this.checkboxCreditCard = checkboxCreditCard;
    this.checkboxPromptpay = checkboxPromptpay;
    this.layoutAddSlip = layoutAddSlip;
    this.layoutPaymentBankTransfer = layoutPaymentBankTransfer;
    this.layoutPaymentCreditCard = layoutPaymentCreditCard;
    this.layoutPaymentPromptpay = layoutPaymentPromptpay;
    this.listUserCreditCard = listUserCreditCard;
    this.textCreditCardFeeRemark = textCreditCardFeeRemark;
    this.textPaymentMethod = textPaymentMethod;
    this.textPromptpay = textPromptpay;
  }

  /**
   * In the shown implementation, this setter also registers the payment for change notifications,
   * which the other two setters do not do.
   */
  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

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
  public static BookAdditionalHoursPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookAdditionalHoursPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates book_additional_hours_payment_method through ViewDataBinding, which also builds and
    // returns the binding for the inflated root.
    return ViewDataBinding.<BookAdditionalHoursPaymentMethodBinding>inflateInternal(inflater, R.layout.book_additional_hours_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static BookAdditionalHoursPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookAdditionalHoursPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookAdditionalHoursPaymentMethodBinding>inflateInternal(inflater, R.layout.book_additional_hours_payment_method, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component, instead
   * of inflating a new one.
   */
  public static BookAdditionalHoursPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookAdditionalHoursPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of book_additional_hours_payment_method.
    return (BookAdditionalHoursPaymentMethodBinding)bind(component, view, R.layout.book_additional_hours_payment_method);
  }
}
