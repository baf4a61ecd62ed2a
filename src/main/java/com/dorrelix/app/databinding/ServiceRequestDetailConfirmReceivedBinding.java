/*
 * Declares the binding type for the received-order confirmation layout. It holds the
 * report-problem button, the received-order button and a shadow view, plus two bindable inputs, an
 * OrderData and a ServiceRequest, whose setters subclasses must implement. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.service_request_detail_confirm_received and cast the result to this type.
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
import com.dorrelix.app.mModels.OrderData;
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;

public abstract class ServiceRequestDetailConfirmReceivedBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonReceivedOrder;
    @NonNull
    public final MaterialButton buttonReportProblem;
    @NonNull
    public final View shadow;
    /**
     * Both inputs stay null until the matching setter runs, and the getters below return them
     * unchanged.
     */
    @Bindable
    protected OrderData mOrder;
    @Bindable
    protected ServiceRequest mServiceRequest;
    /**
     * _localFieldCount is the number of observed fields passed up to ViewDataBinding; the three
     * views arrive already looked up by the subclass.
     */
    protected ServiceRequestDetailConfirmReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonReceivedOrder, MaterialButton buttonReportProblem, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReceivedOrder = buttonReceivedOrder;
        this.buttonReportProblem = buttonReportProblem;
        this.shadow = shadow;
    }

    public abstract void setOrder(@Nullable OrderData order);

    @Nullable
    public OrderData getOrder() {
        return mOrder;
    }

    public abstract void setServiceRequest(@Nullable ServiceRequest serviceRequest);

    @Nullable
    public ServiceRequest getServiceRequest() {
        return mServiceRequest;
    }

    @NonNull
    public static ServiceRequestDetailConfirmReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRequestDetailConfirmReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceRequestDetailConfirmReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this type, so this layout's binding must be a subclass
        // of it.
        return (ServiceRequestDetailConfirmReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_confirm_received, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ServiceRequestDetailConfirmReceivedBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
        return (ServiceRequestDetailConfirmReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_confirm_received, null, false, component);
    }

    /**
     * Expects a view inflated from service_request_detail_confirm_received and uses the default
     * component.
     */
    public static ServiceRequestDetailConfirmReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceRequestDetailConfirmReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceRequestDetailConfirmReceivedBinding)bind(component, view, R.layout.service_request_detail_confirm_received);
    }
}
