/*
 * Declares the card-payment form's views, meaning the card number, expiry month and year, CVV and
 * holder-name fields, the three card-brand icons, and the add and cancel buttons. It also declares
 * three bindable variables: a saved-card flag, the payment data and a pre-checkout response. The
 * variable setters are abstract so a subclass can decide how each value reaches the views. The
 * getters return whatever was last stored, which is null until a setter runs. Static inflate and
 * bind overloads load or attach the form_credit_card_payment layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormCreditCardPaymentBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from views the subclass found in the
   * layout.
   */
  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final MaterialButton buttonCancelChangeNewCard;

  @NonNull
  public final TextInputEditText edittextCardHolderName;

  @NonNull
  public final TextInputEditText edittextCardNumber;

  @NonNull
  public final TextInputEditText edittextCvv;

  @NonNull
  public final TextInputEditText edittextExpireMonth;

  @NonNull
  public final TextInputEditText edittextExpireYear;

  @NonNull
  public final ImageView iconMasterCard;

  @NonNull
  public final ImageView iconMasterJcb;

  @NonNull
  public final ImageView iconVisa;

  /**
   * The field is a boxed Boolean, so it can be null, and any reader that unboxes it must handle
   * that case.
   */
  @Bindable
  protected Boolean mHasSavedCreditCard;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  /**
   * A subclass must pass the ten views in exactly this order, because the parameters share types
   * and a swap would still compile.
   */
  protected FormCreditCardPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAddCard, MaterialButton buttonCancelChangeNewCard,
      TextInputEditText edittextCardHolderName, TextInputEditText edittextCardNumber,
      TextInputEditText edittextCvv, TextInputEditText edittextExpireMonth,
      TextInputEditText edittextExpireYear, ImageView iconMasterCard, ImageView iconMasterJcb,
      ImageView iconVisa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCard = buttonAddCard;
    this.buttonCancelChangeNewCard = buttonCancelChangeNewCard;
    this.edittextCardHolderName = edittextCardHolderName;
    this.edittextCardNumber = edittextCardNumber;
    this.edittextCvv = edittextCvv;
    this.edittextExpireMonth = edittextExpireMonth;
    this.edittextExpireYear = edittextExpireYear;
    this.iconMasterCard = iconMasterCard;
    this.iconMasterJcb = iconMasterJcb;
    this.iconVisa = iconVisa;
  }

  /**
   * Subclasses implement this to store the value and schedule whatever view updates depend on it.
   */
  public abstract void setHasSavedCreditCard(@Nullable Boolean HasSavedCreditCard);

  @Nullable
  public Boolean getHasSavedCreditCard() {
    // Returns the stored value as it is, with no default applied for null.
    return mHasSavedCreditCard;
  }

  public abstract void setPayment(@Nullable PaymentData Payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  /**
   * The abstract setter leaves it to the subclass whether this value triggers a rebind.
   */
  public abstract void setPreCheckout(@Nullable ResponsePreCheckout PreCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  @NonNull
  public static FormCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates form_credit_card_payment and attaches it to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FormCreditCardPaymentBinding>inflateInternal(inflater, R.layout.form_credit_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FormCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must add its root view.
    return ViewDataBinding.<FormCreditCardPaymentBinding>inflateInternal(inflater, R.layout.form_credit_card_payment, null, false, component);
  }

  public static FormCreditCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormCreditCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding for the view to be of this type, so the view should be
    // inflated from form_credit_card_payment.
    return (FormCreditCardPaymentBinding)bind(component, view, R.layout.form_credit_card_payment);
  }
}
