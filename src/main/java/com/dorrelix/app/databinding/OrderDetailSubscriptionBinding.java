/*
 * Declares the binding type for an order's subscription section: it exposes the view-bookings
 * button, holds the bindable order and offers static factories that inflate
 * order_detail_subscription or bind an existing view of it. View updates happen in the concrete
 * subclass through setOrder.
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

public abstract class OrderDetailSubscriptionBinding extends ViewDataBinding {
    /**
     * The only view of this layout exposed at this level; it is set once from the constructor
     * argument.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonViewSubscriptionBookings;
    @Bindable
    protected com.dorrelix.app.mResponses.ResponseOrderDetail mOrder;

    protected OrderDetailSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonViewSubscriptionBookings
    ) {
        // _localFieldCount is the number of observable objects the subclass may register; the
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewSubscriptionBookings = buttonViewSubscriptionBookings;
    }

    public abstract void setOrder(@Nullable com.dorrelix.app.mResponses.ResponseOrderDetail order);

    @Nullable
    public com.dorrelix.app.mResponses.ResponseOrderDetail getOrder() {
        return mOrder;
    }

    @NonNull
    public static OrderDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailSubscriptionBinding>inflateInternal(inflater, R.layout.order_detail_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is not attached to any view group.
        return ViewDataBinding.<OrderDetailSubscriptionBinding>inflateInternal(inflater, R.layout.order_detail_subscription, null, false, component);
    }
    @NonNull
    public static OrderDetailSubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDetailSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from order_detail_subscription; the cast assumes that
        // layout.
        return (OrderDetailSubscriptionBinding)bind(component, view, R.layout.order_detail_subscription);
    }
}
