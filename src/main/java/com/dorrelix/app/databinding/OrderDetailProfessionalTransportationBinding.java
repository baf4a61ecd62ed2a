/*
 * Declares the binding type for the professional transportation section: it holds the bindable
 * order and offers static factories that inflate the order_detail_professional_transportation
 * layout or bind an existing view of it. View updates happen in the concrete subclass through
 * setOrder.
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

public abstract class OrderDetailProfessionalTransportationBinding extends ViewDataBinding {
    @Bindable
    protected com.dorrelix.app.mResponses.ResponseOrderDetail mOrder;

    /**
     * _localFieldCount is the number of observable objects the subclass may register.
     */
    protected OrderDetailProfessionalTransportationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail order);

    @Nullable
    public com.dorrelix.app.mResponses.ResponseOrderDetail getOrder() {
        return mOrder;
    }

    @NonNull
    public static OrderDetailProfessionalTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailProfessionalTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<OrderDetailProfessionalTransportationBinding>inflateInternal(inflater, R.layout.order_detail_professional_transportation, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDetailProfessionalTransportationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailProfessionalTransportationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to any view group.
        return ViewDataBinding.<OrderDetailProfessionalTransportationBinding>inflateInternal(inflater, R.layout.order_detail_professional_transportation, null, false, component);
    }
    @NonNull
    public static OrderDetailProfessionalTransportationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailProfessionalTransportationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes that layout.
        return (OrderDetailProfessionalTransportationBinding)bind(component, view, R.layout.order_detail_professional_transportation);
    }
}
