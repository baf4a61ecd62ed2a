/*
 * Base binding for the order checklist layout: it holds the chevron icon and the checklist
 * container views, keeps the bound order, and offers static ways to inflate the layout or bind an
 * existing view. Setting the order is left to OrderDetailChecklistBindingImpl, which stores mOrder
 * and schedules the view update.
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

import com.dorrelix.app.R;
import com.dorrelix.app.mResponses.ResponseOrderDetail;
import com.dorrelix.app.mUtilities.FontAwesomeSolid;

public abstract class OrderDetailChecklistBinding extends ViewDataBinding {
  @NonNull
  public final FontAwesomeSolid iconChevronRight;

  @NonNull
  public final LinearLayout layoutChecklist;

  /**
   * Written by setOrder in the subclass; getOrder returns the last value set, or null before the
   * first set.
   */
  @Bindable
  protected ResponseOrderDetail mOrder;

  /**
   * The subclass passes in the number of observed local fields and the views that mapBindings
   * found.
   */
  protected OrderDetailChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontAwesomeSolid iconChevronRight, LinearLayout layoutChecklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChevronRight = iconChevronRight;
    this.layoutChecklist = layoutChecklist;
  }

  public abstract void setOrder(@Nullable ResponseOrderDetail order);

  @Nullable
  public ResponseOrderDetail getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderDetailChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to
    // create for it.
    return ViewDataBinding.<OrderDetailChecklistBinding>inflateInternal(inflater, R.layout.order_detail_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDetailChecklistBinding>inflateInternal(inflater, R.layout.order_detail_checklist, null, false, component);
  }

  public static OrderDetailChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from order_detail_checklist.
    return (OrderDetailChecklistBinding)bind(component, view, R.layout.order_detail_checklist);
  }
}
