/*
 * Declares the checkout layout's views that have ids (the checkout button, bottom bar and item
 * list) and eight bindable values: user, delivery place, order total, shipping cost and type, an
 * error flag, payment data and a pre-checkout response. Subclasses implement the setters and
 * decide how each value reaches the views, and the getters return the fields those setters fill.
 * The inflate and bind overloads work as on the other screens but name the checkout layout, and
 * the overloads without a component argument pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mResponses.ResponsePreCheckout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentShoppingCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCheckout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView listCheckoutItem;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserPlace mUserPlace;

  /**
   * Kept apart from mShippingCost; any sum of the two is left to the subclass's bindings.
   */
  @Bindable
  protected Double mTotalCost;

  @Bindable
  protected Double mShippingCost;

  @Bindable
  protected String mShippingType;

  @Bindable
  protected Boolean mHasError;

  @Bindable
  protected PaymentData mPayment;

  /**
   * Holds the response object handed to setPreCheckout, and getPreCheckout returns it as is, null
   * included.
   */
  @Bindable
  protected ResponsePreCheckout mPreCheckout;

  protected FragmentShoppingCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCheckout, LinearLayout layoutBottom,
      RecyclerView listCheckoutItem) {
    // _localFieldCount sets how many observable slots a subclass may register, and it is fixed
    // from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckout = buttonCheckout;
    this.layoutBottom = layoutBottom;
    this.listCheckoutItem = listCheckoutItem;
  }

  /**
   * Each abstract setter pairs with a plain getter below; reading a value never triggers a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setUserPlace(@Nullable UserPlace userPlace);

  @Nullable
  public UserPlace getUserPlace() {
    return mUserPlace;
  }

  public abstract void setTotalCost(@Nullable Double totalCost);

  @Nullable
  public Double getTotalCost() {
    return mTotalCost;
  }

  public abstract void setShippingCost(@Nullable Double shippingCost);

  @Nullable
  public Double getShippingCost() {
    return mShippingCost;
  }

  public abstract void setShippingType(@Nullable String shippingType);

  @Nullable
  public String getShippingType() {
    return mShippingType;
  }

  public abstract void setHasError(@Nullable Boolean hasError);

  @Nullable
  public Boolean getHasError() {
    return mHasError;
  }

  public abstract void setPayment(@Nullable PaymentData payment);

  @Nullable
  public PaymentData getPayment() {
    return mPayment;
  }

  public abstract void setPreCheckout(@Nullable ResponsePreCheckout preCheckout);

  @Nullable
  public ResponsePreCheckout getPreCheckout() {
    return mPreCheckout;
  }

  @NonNull
  public static FragmentShoppingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflating this layout also inflates the sections it includes, so one call builds the whole
    // checkout tree.
    return ViewDataBinding.<FragmentShoppingCheckoutBinding>inflateInternal(inflater, R.layout.fragment_shopping_checkout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShoppingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentShoppingCheckoutBinding>inflateInternal(inflater, R.layout.fragment_shopping_checkout, null, false, component);
  }

  @NonNull
  public static FragmentShoppingCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the checkout layout; any other root leaves this cast
    // to fail.
    return (FragmentShoppingCheckoutBinding)bind(component, view, R.layout.fragment_shopping_checkout);
  }
}
