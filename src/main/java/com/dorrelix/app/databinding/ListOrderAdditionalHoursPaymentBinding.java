/*
 * Declares the binding for the list_order_additional_hours_payment layout, exposing the
 * textServiceVat view and a bindable OrderAdditionalHours whose setter a concrete subclass
 * implements. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind with that layout id. The shorter overloads fill in DataBindingUtil's default component
 * before delegating.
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
import com.dorrelix.app.mModels.OrderAdditionalHours;

public abstract class ListOrderAdditionalHoursPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView textServiceVat;
    /**
     * Written by a subclass's setOrderAdditionalHours and returned unchanged by
     * getOrderAdditionalHours.
     */
    @Bindable
    protected OrderAdditionalHours mOrderAdditionalHours;
    /**
     * The subclass passes in the TextView it has already resolved from the layout, and this final
     * field then holds that view for the binding's life.
     */
    protected ListOrderAdditionalHoursPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textServiceVat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textServiceVat = textServiceVat;
    }
    public abstract void setOrderAdditionalHours(@Nullable OrderAdditionalHours OrderAdditionalHours);
    @Nullable
    public OrderAdditionalHours getOrderAdditionalHours() {
        return mOrderAdditionalHours;
    }
    @NonNull
    public static ListOrderAdditionalHoursPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListOrderAdditionalHoursPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListOrderAdditionalHoursPaymentBinding>inflateInternal(inflater, R.layout.list_order_additional_hours_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ListOrderAdditionalHoursPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListOrderAdditionalHoursPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ListOrderAdditionalHoursPaymentBinding>inflateInternal(inflater, R.layout.list_order_additional_hours_payment, null, false, component);
    }
    public static ListOrderAdditionalHoursPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListOrderAdditionalHoursPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this layout id and view, then narrows it to this type.
        return (ListOrderAdditionalHoursPaymentBinding)bind(component, view, R.layout.list_order_additional_hours_payment);
    }
}
