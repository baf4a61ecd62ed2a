/*
 * Declares the bindable view holder for the service_request_detail_confirm layout. It exposes
 * confirm and decline MaterialButtons, a shadow View and a bindable ServiceRequest, and it leaves
 * setServiceRequest to its implementing subclass. Each static inflate and bind overload resolves
 * to ViewDataBinding with R.layout.service_request_detail_confirm, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.ServiceRequest;
import com.google.android.material.button.MaterialButton;

public abstract class ServiceRequestDetailConfirmBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonConfirm;
    @NonNull
    public final MaterialButton buttonDecline;
    @NonNull
    public final View shadow;
    /**
     * Set through setServiceRequest and read back by getServiceRequest; it stays null until
     * assigned.
     */
    @Bindable
    protected ServiceRequest mServiceRequest;

    /**
     * The subclass passes in the views it has located in the inflated tree, and the base class
     * sizes its observed-field table from _localFieldCount.
     */
    protected ServiceRequestDetailConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
         MaterialButton buttonConfirm,  MaterialButton buttonDecline,  View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonDecline = buttonDecline;
        this.shadow = shadow;
    }
    /**
     * Subclasses decide how a new ServiceRequest is stored and when the views are refreshed.
     */
    public abstract void setServiceRequest( ServiceRequest ServiceRequest);
    @Nullable
    public ServiceRequest getServiceRequest() {
        return mServiceRequest;
    }
    @NonNull
    public static ServiceRequestDetailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceRequestDetailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return (ServiceRequestDetailConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceRequestDetailConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceRequestDetailConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view has no parent layout parameters and is not attached
        // anywhere.
        return (ServiceRequestDetailConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_request_detail_confirm, null, false, component);
    }
    public static ServiceRequestDetailConfirmBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceRequestDetailConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view of this layout; the cast holds only if that layout's binding
        // class is a ServiceRequestDetailConfirmBinding.
        return (ServiceRequestDetailConfirmBinding)bind(component, view, R.layout.service_request_detail_confirm);
    }
}
