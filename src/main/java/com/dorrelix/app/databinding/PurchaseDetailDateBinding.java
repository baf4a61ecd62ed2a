/*
 * Gives callers direct access to two text views of the purchase_detail_date layout, for the
 * creation date and the purchase id, and stores the ResponsePurchaseDetail that the layout
 * displays. The static inflate overloads create a new view tree from the layout resource, and the
 * bind overloads attach to a tree that is already inflated. The subclass implements
 * setPurchaseDetail and writes the formatted values into the views.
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

public abstract class PurchaseDetailDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCreatedAt;

  @NonNull
  public final TextView textPurchaseId;

  @Bindable
  protected ResponsePurchaseDetail mPurchaseDetail;

  /**
   * The subclass finds the views and passes them in here; _localFieldCount tells the base class
   * how many observable objects the binding may watch for changes.
   */
  protected PurchaseDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCreatedAt, TextView textPurchaseId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCreatedAt = textCreatedAt;
    this.textPurchaseId = textPurchaseId;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind, so the views update on
   * the next binding pass.
   */
  public abstract void setPurchaseDetail(@Nullable ResponsePurchaseDetail purchaseDetail);

  @Nullable
  public ResponsePurchaseDetail getPurchaseDetail() {
    // Returns the value last passed to setPurchaseDetail, or null if it has never been called.
    return mPurchaseDetail;
  }

  @NonNull
  public static PurchaseDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<PurchaseDetailDateBinding>inflateInternal(inflater, R.layout.purchase_detail_date, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view has no parent, so it has no parent layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<PurchaseDetailDateBinding>inflateInternal(inflater, R.layout.purchase_detail_date, null, false, component);
  }

  public static PurchaseDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated purchase_detail_date layout for this cast to
    // succeed.
    return (PurchaseDetailDateBinding)bind(component, view, R.layout.purchase_detail_date);
  }
}
