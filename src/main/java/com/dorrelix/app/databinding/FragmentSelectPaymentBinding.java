/*
 * Holds references to the views of the fragment_select_payment layout and to the three variables
 * that layout reads: a payment, a credit card payment and an isToday flag. The static inflate and
 * bind methods build an instance from the layout or from a view that is already inflated. The
 * concrete subclass finds the views and passes them to the protected constructor. Callers hand in
 * data through the abstract setters, and the subclass stores it in the protected fields that the
 * getters read back.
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

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mUtilities.FontAwesome;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Callers use this type, while FragmentSelectPaymentBindingImpl supplies the setters and the code
 * that pushes variable values into the views.
 */
public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddPayment;

  @NonNull
  public final MaterialButton buttonChangeNewCard;

  @NonNull
  public final FrameLayout checkboxBankTransfer;

  @NonNull
  public final FrameLayout checkboxCreditCard;

  @NonNull
  public final FrameLayout checkboxPromptpay;

  @NonNull
  public final LinearLayout layoutActiveCreditCard;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutPayment;

  @NonNull
  public final RelativeLayout layoutPaymentBankTransfer;

  @NonNull
  public final RelativeLayout layoutPaymentCreditCard;

  @NonNull
  public final RelativeLayout layoutPaymentPromptpay;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final TextView textPayment;

  @NonNull
  public final FontAwesome textPromptpay;

  /**
   * Holds the last value passed to setPayment. In the subclass its method string decides which of
   * the paired views is flagged for each of the three payment options.
   */
  @Bindable
  protected PaymentData mPayment;

  /**
   * Holds the last value passed to setCreditCardPayment. In the subclass, null versus non-null
   * chooses between flagging the add-payment button and the saved card layouts.
   */
  @Bindable
  protected PaymentData mCreditCardPayment;

  /**
   * Typed as Boolean, so it can be null. The subclass unboxes null as false, which flags the bank
   * transfer row the same way false does.
   */
  @Bindable
  protected Boolean mIsToday;

  /**
   * Receives views the subclass has already located, in this fixed parameter order.
   * _localFieldCount is the number of observable variables the subclass watches for changes.
   */
  protected FragmentSelectPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddPayment, MaterialButton buttonChangeNewCard,
      FrameLayout checkboxBankTransfer, FrameLayout checkboxCreditCard,
      FrameLayout checkboxPromptpay, LinearLayout layoutActiveCreditCard,
      LinearLayout layoutMain, RelativeLayout layoutPayment,
      RelativeLayout layoutPaymentBankTransfer, RelativeLayout layoutPaymentCreditCard,
      RelativeLayout layoutPaymentPromptpay, AVLoadingIndicatorView loadingIndicator,
      TextView textPayment, FontAwesome textPromptpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPayment = buttonAddPayment;
    this.buttonChangeNewCard = buttonChangeNewCard;
    this.checkboxBankTransfer = checkboxBankTransfer;
    this.checkboxCreditCard = checkboxCreditCard;
    this.checkboxPromptpay = checkboxPromptpay;
    this.layoutActiveCreditCard = layoutActiveCreditCard;
    this.layoutMain = layoutMain;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentBankTransfer = layoutPaymentBankTransfer;
    this.layoutPaymentCreditCard = layoutPaymentCreditCard;
    this.layoutPaymentPromptpay = layoutPaymentPromptpay;
    this.loadingIndicator = loadingIndicator;
    this.textPayment = textPayment;
    this.textPromptpay = textPromptpay;
  }

  /**
   * The subclass also registers a listener on the given object, so later property changes inside
   * it refresh the views too, not only calls to this setter.
   */
  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setCreditCardPayment(@Nullable PaymentData creditCardPayment);

  @Nullable
  public PaymentData getCreditCardPayment() {
    return mCreditCardPayment;
  }

  public abstract void setIsToday(@Nullable Boolean isToday);

  @Nullable
  public Boolean getIsToday() {
    return mIsToday;
  }

  /**
   * Inflates using the default binding component. With attachToRoot true the new view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates R.layout.fragment_select_payment
   * and returns its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPaymentBinding>inflateInternal(inflater, R.layout.fragment_select_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_select_payment. The layout id passed in
   * selects the binding for that layout.
   */
  @Deprecated
  public static FragmentSelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectPaymentBinding)bind(component, view, R.layout.fragment_select_payment);
  }
}
