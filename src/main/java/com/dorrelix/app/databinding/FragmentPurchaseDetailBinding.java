/*
 * Declares typed references to the purchase-detail layout's views and one bindable
 * ResponsePurchaseDetail variable. The views are two buttons, a footer, a loading indicator, a
 * swipe-refresh container and a message text. Subclasses supply the view references and implement
 * setPurchaseDetail, while getPurchaseDetail returns the stored field. The plain inflate and bind
 * overloads route through deprecated variants, which take an explicit binding component and target
 * R.layout.fragment_purchase_detail.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirmBankTransfer;

  @NonNull
  public final MaterialButton buttonLineContact;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textMessage;

  /**
   * Null until a subclass setter stores a value; that setter and the getter share this one
   * reference.
   */
  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  protected FragmentPurchaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirmBankTransfer,
      MaterialButton buttonLineContact, FrameLayout layoutFooter,
      AVLoadingIndicatorView loadingIndicator, SwipeRefreshLayout swipeContainer,
      TextView textMessage) {
    // Every view field is final and assigned once here, so the view set cannot change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmBankTransfer = buttonConfirmBankTransfer;
    this.buttonLineContact = buttonLineContact;
    this.layoutFooter = layoutFooter;
    this.loadingIndicator = loadingIndicator;
    this.swipeContainer = swipeContainer;
    this.textMessage = textMessage;
  }

  public abstract void setPurchaseDetail(@Nullable ResponsePurchaseDetail purchaseDetail);

  @Nullable
  public ResponsePurchaseDetail getPurchaseDetail() {
    return mPurchaseDetail;
  }

  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchaseDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPurchaseDetailBinding>inflateInternal(inflater, R.layout.fragment_purchase_detail, null, false, component);
  }

  public static FragmentPurchaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_purchase_detail layout.
    return (FragmentPurchaseDetailBinding)bind(component, view, R.layout.fragment_purchase_detail);
  }
}
