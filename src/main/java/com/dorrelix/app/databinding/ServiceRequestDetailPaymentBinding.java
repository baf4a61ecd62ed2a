/*
 * Declares the binding type for the payment layout: it holds the payment button and a shadow view
 * plus one bindable ServiceRequest, and leaves setServiceRequest to subclasses. The static inflate
 * and bind factories all resolve to R.layout.service_request_detail_payment through
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;

public abstract class ServiceRequestDetailPaymentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonPayment;
    @NonNull
    public final View shadow;
    /**
     * Stays null until setServiceRequest runs; getServiceRequest returns it unchanged.
     */
    @Bindable
    protected ServiceRequest mServiceRequest;
    protected ServiceRequestDetailPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonPayment, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPayment = buttonPayment;
        this.shadow = shadow;
    }

    public abstract void setServiceRequest(@Nullable ServiceRequest serviceRequest);

    @Nullable
    public ServiceRequest getServiceRequest() {
        return mServiceRequest;
    }

    @NonNull
    public static ServiceRequestDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ServiceRequestDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ServiceRequestDetailPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        return (ServiceRequestDetailPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_payment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ServiceRequestDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable Object component) {
        return (ServiceRequestDetailPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_payment, null, false, component);
    }

    /**
     * Expects a view inflated from service_request_detail_payment and uses the default component.
     */
    public static ServiceRequestDetailPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceRequestDetailPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ServiceRequestDetailPaymentBinding)bind(component, view, R.layout.service_request_detail_payment);
    }
}
