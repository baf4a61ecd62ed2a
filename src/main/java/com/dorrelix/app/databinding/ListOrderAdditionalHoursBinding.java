/*
 * Gives typed access to the four MaterialButtons of the list_order_additional_hours layout (accept
 * and cancel for professional additional hours, cancel for user additional hours, and QR payment),
 * and holds the OrderAdditionalHours they act on. Each inflate and bind overload reaches the
 * library's inflateInternal or bind with this layout id, and uses the default binding component
 * unless one is given. A subclass implements setOrderAdditionalHours to carry the stored model to
 * the views.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.google.android.material.button.MaterialButton;

public abstract class ListOrderAdditionalHoursBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAcceptProfessionalAdditionalHours;

  @NonNull
  public final MaterialButton buttonCancelProfessionalAdditionalHours;

  @NonNull
  public final MaterialButton buttonCancelUserAdditionalHours;

  @NonNull
  public final MaterialButton buttonQrPayment;

  /**
   * Null until setOrderAdditionalHours runs; getOrderAdditionalHours returns the last stored
   * value, null included.
   */
  @Bindable
  protected OrderAdditionalHours mOrderAdditionalHours;

  /**
   * The four buttons arrive in the order the subclass reads them from its mapped bindings array.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected ListOrderAdditionalHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton buttonAcceptProfessionalAdditionalHours,
      MaterialButton buttonCancelProfessionalAdditionalHours,
      MaterialButton buttonCancelUserAdditionalHours, MaterialButton buttonQrPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAcceptProfessionalAdditionalHours = buttonAcceptProfessionalAdditionalHours;
    this.buttonCancelProfessionalAdditionalHours = buttonCancelProfessionalAdditionalHours;
    this.buttonCancelUserAdditionalHours = buttonCancelUserAdditionalHours;
    this.buttonQrPayment = buttonQrPayment;
  }

  public abstract void setOrderAdditionalHours(@Nullable OrderAdditionalHours orderAdditionalHours);

  @Nullable
  public OrderAdditionalHours getOrderAdditionalHours() {
    return mOrderAdditionalHours;
  }

  @NonNull
  public static ListOrderAdditionalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderAdditionalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListOrderAdditionalHoursBinding>inflateInternal(inflater, R.layout.list_order_additional_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ListOrderAdditionalHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOrderAdditionalHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ListOrderAdditionalHoursBinding>inflateInternal(inflater, R.layout.list_order_additional_hours, null, false, component);
  }

  public static ListOrderAdditionalHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListOrderAdditionalHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from list_order_additional_hours, and casts the binding
    // found for it to this type.
    return (ListOrderAdditionalHoursBinding)bind(component, view, R.layout.list_order_additional_hours);
  }
}
