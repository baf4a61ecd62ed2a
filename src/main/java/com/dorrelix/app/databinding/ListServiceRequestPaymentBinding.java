/*
 * Declares the typed view holder for the list_service_request_payment layout. It has no public
 * view fields and only keeps the bound ServiceRequestPayment for a concrete subclass. The inflate
 * and bind overloads all reach ViewDataBinding with this layout's id, and the ones without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ServiceRequestPayment;

public abstract class ListServiceRequestPaymentBinding extends ViewDataBinding {

  /**
   * The payment most recently passed to setServiceRequestPayment, possibly null. The subclass
   * reads it and its nested PaymentData when binding.
   */
  @Bindable
  protected ServiceRequestPayment mServiceRequestPayment;

  protected ListServiceRequestPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses record the payment, mark it dirty and schedule a rebind, and the views change on
   * that later pass.
   */
  public abstract void setServiceRequestPayment(ServiceRequestPayment serviceRequestPayment);

  public ServiceRequestPayment getServiceRequestPayment() {
    return mServiceRequestPayment;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, which fits rows that an
   * adapter attaches.
   */
  public static ListServiceRequestPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListServiceRequestPaymentBinding>inflateInternal(inflater, R.layout.list_service_request_payment, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so layout parameters that need one are not applied.
   */
  public static ListServiceRequestPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPaymentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListServiceRequestPaymentBinding>inflateInternal(inflater, R.layout.list_service_request_payment, null, false, component);
  }

  /**
   * Expects a view inflated from list_service_request_payment, because the layout id picks the
   * binding class to create.
   */
  public static ListServiceRequestPaymentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListServiceRequestPaymentBinding bind(View view, Object component) {
    return (ListServiceRequestPaymentBinding)bind(component, view, R.layout.list_service_request_payment);
  }
}
