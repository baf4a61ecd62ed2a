/*
 * Declares typed handles to the professional tip layout's views, four bindable variables and
 * static factories that inflate or bind that layout. Subclasses implement the setters and decide
 * which of them refresh views; the getters here only return the stored fields. The plain inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal or bind with R.layout.fragment_professional_tip.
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
import com.dorrelix.app.mModels.PaymentData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfessionalTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final ChipGroup cgSelectedTips;

  @NonNull
  public final TextInputEditText edittextAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView textCustomAmountRemark;

  @NonNull
  public final TextView textSelectTip;

  @Bindable
  protected PaymentData mPayment;

  @Bindable
  protected String mPaymentType;

  /**
   * Boxed, so the value can be null; code that unboxes it must handle that case.
   */
  @Bindable
  protected Boolean mHasSavedCreditCard;

  /**
   * Null stands for no amount; the implementation then hides the amount text.
   */
  @Bindable
  protected Double mTotalAmount;

  /**
   * Each view arrives already looked up by the subclass. _localFieldCount is the number of
   * observable objects the subclass may register.
   */
  protected FragmentProfessionalTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, ChipGroup cgSelectedTips, TextInputEditText edittextAmount,
      TextInputLayout inputLayoutAmount, LinearLayout layoutFooter, TextView textCustomAmountRemark,
      TextView textSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.cgSelectedTips = cgSelectedTips;
    this.edittextAmount = edittextAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.layoutFooter = layoutFooter;
    this.textCustomAmountRemark = textCustomAmountRemark;
    this.textSelectTip = textSelectTip;
  }

  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setPaymentType(@Nullable String paymentType);

  @Nullable
  public String getPaymentType() {
    return mPaymentType;
  }

  public abstract void setHasSavedCreditCard(@Nullable Boolean hasSavedCreditCard);

  @Nullable
  public Boolean getHasSavedCreditCard() {
    return mHasSavedCreditCard;
  }

  public abstract void setTotalAmount(@Nullable Double totalAmount);

  @Nullable
  public Double getTotalAmount() {
    return mTotalAmount;
  }

  @NonNull
  public static FragmentProfessionalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfessionalTipBinding>inflateInternal(inflater, R.layout.fragment_professional_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfessionalTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root view are not applied.
    return ViewDataBinding.<FragmentProfessionalTipBinding>inflateInternal(inflater, R.layout.fragment_professional_tip, null, false, component);
  }

  public static FragmentProfessionalTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_professional_tip layout for the cast to hold.
    return (FragmentProfessionalTipBinding)bind(component, view, R.layout.fragment_professional_tip);
  }
}
