/*
 * Gives callers direct access to textPostAddress in the purchase_detail_notification layout and
 * stores the ResponsePurchaseDetail that the layout displays. The static inflate overloads create
 * a new view tree from the layout resource, and the bind overloads attach to a tree that is
 * already inflated. The subclass implements setPurchaseDetail and decides from the purchase
 * whether the notification is shown.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponsePurchaseDetail;

public abstract class PurchaseDetailNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPostAddress;

  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  /**
   * The subclass finds textPostAddress by its view id and passes it in here; _localFieldCount is
   * the number of observable objects the binding may watch.
   */
  protected PurchaseDetailNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textPostAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPostAddress = textPostAddress;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPurchaseDetail(@Nullable ResponsePurchaseDetail purchaseDetail);

  @Nullable
  public ResponsePurchaseDetail getPurchaseDetail() {
    // Returns the value last passed to setPurchaseDetail, or null if it has never been called.
    return mPurchaseDetail;
  }

  @NonNull
  public static PurchaseDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<PurchaseDetailNotificationBinding>inflateInternal(inflater, R.layout.purchase_detail_notification, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent, so the caller must add it to a container.
    return ViewDataBinding.<PurchaseDetailNotificationBinding>inflateInternal(inflater, R.layout.purchase_detail_notification, null, false, component);
  }

  public static PurchaseDetailNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated purchase_detail_notification layout for this cast
    // to succeed.
    return (PurchaseDetailNotificationBinding)bind(component, view, R.layout.purchase_detail_notification);
  }
}
