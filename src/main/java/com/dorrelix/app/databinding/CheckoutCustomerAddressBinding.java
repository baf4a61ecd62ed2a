/*
 * Holds the checkout customer-address layout: thirteen non-null view references plus four bindable
 * model slots, for checkout data, the pre-checkout response, a user place and a user company. The
 * setters are abstract, while the getters simply return whatever field a subclass has stored, or
 * null before that. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.checkout_customer_address. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class CheckoutCustomerAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxRequestReceipt;

  @NonNull
  public final LinearLayout layoutAddNewAddress;

  @NonNull
  public final LinearLayout layoutAddNewCompany;

  @NonNull
  public final FrameLayout layoutReceiptInfo;

  @NonNull
  public final LinearLayout layoutTaxInvoice;

  @NonNull
  public final TextView textAlertAddress;

  @NonNull
  public final TextView textContactInformation;

  @NonNull
  public final TextView textEditContact;

  @NonNull
  public final TextView textEditCustomerAddress;

  @NonNull
  public final TextView textEditReceiptAddress;

  @NonNull
  public final TextView textReceiptAddress;

  @NonNull
  public final TextView textReceiptName;

  @NonNull
  public final TextView textReceiptTel;

  /**
   * These fields are protected so the concrete subclass's setters can write them, and getCheckout
   * and its siblings read them back unchanged.
   */
  @Bindable
  protected com.dorrelix.app.mModels.CheckoutData mCheckout;

  @Bindable
  protected com.dorrelix.app.mResponses.ResponsePreCheckout mPreCheckout;

  @Bindable
  protected com.dorrelix.app.mModels.UserPlace mUserPlace;

  @Bindable
  protected com.dorrelix.app.mModels.UserCompany mUserCompany;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable child
   * slots the subclass may register; the view arguments are stored as-is.
   */
  protected CheckoutCustomerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxRequestReceipt, LinearLayout layoutAddNewAddress,
      LinearLayout layoutAddNewCompany, FrameLayout layoutReceiptInfo,
      LinearLayout layoutTaxInvoice, TextView textAlertAddress, TextView textContactInformation,
      TextView textEditContact, TextView textEditCustomerAddress, TextView textEditReceiptAddress,
      TextView textReceiptAddress, TextView textReceiptName, TextView textReceiptTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRequestReceipt = checkboxRequestReceipt;
    this.layoutAddNewAddress = layoutAddNewAddress;
    this.layoutAddNewCompany = layoutAddNewCompany;
    this.layoutReceiptInfo = layoutReceiptInfo;
    this.layoutTaxInvoice = layoutTaxInvoice;
    this.textAlertAddress = textAlertAddress;
    this.textContactInformation = textContactInformation;
    this.textEditContact = textEditContact;
    this.textEditCustomerAddress = textEditCustomerAddress;
    this.textEditReceiptAddress = textEditReceiptAddress;
    this.textReceiptAddress = textReceiptAddress;
    this.textReceiptName = textReceiptName;
    this.textReceiptTel = textReceiptTel;
  }

  /**
   * The subclass decides what dirty state and rebind follow when the checkout is stored.
   */
  public abstract void setCheckout(@Nullable com.dorrelix.app.mModels.CheckoutData checkout);

  @Nullable
  public com.dorrelix.app.mModels.CheckoutData getCheckout() {
    return mCheckout;
  }

  public abstract void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout);

  @Nullable
  public com.dorrelix.app.mResponses.ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  public abstract void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace userPlace);

  @Nullable
  public com.dorrelix.app.mModels.UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setUserCompany(@Nullable com.dorrelix.app.mModels.UserCompany userCompany);

  @Nullable
  public com.dorrelix.app.mModels.UserCompany getUserCompany() {
    return mUserCompany;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root is used only for
   * layout parameters.
   */
  @NonNull
  public static CheckoutCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckoutCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<CheckoutCustomerAddressBinding>inflateInternal(inflater, R.layout.checkout_customer_address, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutCustomerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, and its root view gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckoutCustomerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the parentless overload above.
    return ViewDataBinding.<CheckoutCustomerAddressBinding>inflateInternal(inflater, R.layout.checkout_customer_address, null, false, component);
  }

  @NonNull
  public static CheckoutCustomerAddressBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckoutCustomerAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this layout's binding, and the cast relies on that match.
    return (CheckoutCustomerAddressBinding)bind(component, view, R.layout.checkout_customer_address);
  }
}
