/*
 * Base binding for the order cost layout. It holds a refund row, two lists for additional-hours
 * payments and purchases, and text views for the refund cost and returned credits. It also keeps
 * three bound values: the order, its summary total and whether credit was applied. The setters are
 * abstract, so a subclass stores each value and refreshes the views, while the getters return the
 * stored protected fields. Static inflate and bind methods create the binding from the
 * order_detail_cost layout or attach it to a view inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderSummaryTotal;
import com.dorrelix.app.mResponses.ResponseOrderDetail;

public abstract class OrderDetailCostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRefund;

  /**
   * The lists are public so callers can reach them directly; no adapter is set in this class.
   */
  @NonNull
  public final RecyclerView listOrderAdditionalHoursPayment;

  @NonNull
  public final RecyclerView listPurchase;

  @NonNull
  public final TextView textRefundCost;

  @NonNull
  public final TextView textReturnedCredits;

  @Bindable
  protected ResponseOrderDetail mOrder;

  @Bindable
  protected OrderSummaryTotal mOrderSummaryTotal;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and callers who unbox
   * getIsAppliedCredit must handle null.
   */
  @Bindable
  protected Boolean mIsAppliedCredit;

  /**
   * Each view is stored once here and never replaced afterwards.
   */
  protected OrderDetailCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRefund, RecyclerView listOrderAdditionalHoursPayment,
      RecyclerView listPurchase, TextView textRefundCost, TextView textReturnedCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefund = layoutRefund;
    this.listOrderAdditionalHoursPayment = listOrderAdditionalHoursPayment;
    this.listPurchase = listPurchase;
    this.textRefundCost = textRefundCost;
    this.textReturnedCredits = textReturnedCredits;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  public abstract void setOrderSummaryTotal(@Nullable OrderSummaryTotal orderSummaryTotal);

  @Nullable
  public OrderSummaryTotal getOrderSummaryTotal() {
    return mOrderSummaryTotal;
  }

  /**
   * Accepts null, which is then returned as-is by getIsAppliedCredit.
   */
  public abstract void setIsAppliedCredit(@Nullable Boolean isAppliedCredit);

  @Nullable
  public Boolean getIsAppliedCredit() {
    return mIsAppliedCredit;
  }

  @NonNull
  public static OrderDetailCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<OrderDetailCostBinding>inflateInternal(inflater, R.layout.order_detail_cost, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to anything.
    return ViewDataBinding.<OrderDetailCostBinding>inflateInternal(inflater, R.layout.order_detail_cost, null, false, component);
  }

  public static OrderDetailCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailCostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from order_detail_cost.
    return (OrderDetailCostBinding)bind(component, view, R.layout.order_detail_cost);
  }
}
