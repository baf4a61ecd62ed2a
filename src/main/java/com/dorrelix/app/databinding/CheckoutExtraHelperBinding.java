/*
 * Declares the binding type for the checkout_extra_helper layout, exposing a CheckBox and a
 * TextView and holding one bindable PreBookingData. The static inflate and bind methods hand that
 * layout id to ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one. A subclass must supply setPreBooking.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class CheckoutExtraHelperBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkboxExtraHelper;

    @NonNull
    public final android.widget.TextView textPaymentMethod;

    /**
     * Only a subclass can assign this field; the getter returns null until then.
     */
    @Bindable
    protected com.dorrelix.app.mModels.PreBookingData mPreBooking;

    protected CheckoutExtraHelperBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkboxExtraHelper, TextView textPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxExtraHelper = checkboxExtraHelper;
        this.textPaymentMethod = textPaymentMethod;
    }

    public abstract void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData preBooking);

    @Nullable
    public com.dorrelix.app.mModels.PreBookingData getPreBooking() {
        return mPreBooking;
    }

    @NonNull
    public static CheckoutExtraHelperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutExtraHelperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutExtraHelperBinding>inflateInternal(inflater, R.layout.checkout_extra_helper, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutExtraHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutExtraHelperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller must add the returned root view
        // itself.
        return ViewDataBinding.<CheckoutExtraHelperBinding>inflateInternal(inflater, R.layout.checkout_extra_helper, null, false, component);
    }

    public static CheckoutExtraHelperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutExtraHelperBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a checkout_extra_helper layout, since that id is
        // what the binding is looked up by.
        return (CheckoutExtraHelperBinding)bind(component, view, R.layout.checkout_extra_helper);
    }
}
