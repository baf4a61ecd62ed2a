/*
 * Binds the payment fragment layout to six typed view references and one nullable order value. The
 * static inflate and bind methods load or wrap R.layout.fragment_payment and return a concrete
 * subclass. That subclass passes the found views into the protected constructor and implements
 * setOrder, whose stored value getOrder reads back. The overloads without a component fetch the
 * default binding component and hand it to the deprecated overloads, which do the actual inflating
 * or binding.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.Order;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddCard;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final RecyclerView listUserCreditCard;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds whatever setOrder last stored; it stays null until a subclass sets it.
   */
  @Bindable
  protected Order mOrder;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * must already exist in the inflated layout, because the final fields are assigned once here and
   * never replaced.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonAddCard, LinearLayout layoutEmptyState, FrameLayout layoutFooter,
      RecyclerView listUserCreditCard, AVLoadingIndicatorView loadingIndicator,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddCard = buttonAddCard;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutFooter = layoutFooter;
    this.listUserCreditCard = listUserCreditCard;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view should be the root of an inflated
    // fragment_payment layout.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
