/*
 * Declares the view references and bindable variables for the booking summary layout, and leaves
 * the setters abstract so that a concrete subclass performs the view updates. The static inflate
 * and bind methods create or attach the binding for R.layout.checkout_customer_booking. The
 * overloads without a component pass DataBindingUtil's default component, and the overloads that
 * take a component are deprecated.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class CheckoutCustomerBookingBinding extends ViewDataBinding {
    /**
     * These are public so callers can reach the picture and name views directly; both are assigned
     * once, in the constructor.
     */
    @NonNull
    public final ImageView imageProfessionalPicture;
    @NonNull
    public final TextView textProfessionalName;
    @Bindable
    protected com.dorrelix.app.mModels.PreBookingData mPreBooking;
    @Bindable
    protected com.dorrelix.app.mResponses.ResponsePreCheckout mPreCheckout;
    protected CheckoutCustomerBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageProfessionalPicture
        , TextView textProfessionalName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProfessionalPicture = imageProfessionalPicture;
        this.textProfessionalName = textProfessionalName;
    }
    public abstract void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking);
    @Nullable
    public com.dorrelix.app.mModels.PreBookingData getPreBooking() {
        return mPreBooking;
    }
    public abstract void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout PreCheckout);
    @Nullable
    public com.dorrelix.app.mResponses.ResponsePreCheckout getPreCheckout() {
        return mPreCheckout;
    }
    /**
     * Inflates the layout into root and attaches it only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static CheckoutCustomerBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutCustomerBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutCustomerBookingBinding>inflateInternal(inflater, R.layout.checkout_customer_booking, root, attachToRoot, component);
    }
    /**
     * Passes no parent and attachToRoot false, so the returned root view is not added to any view
     * group.
     */
    @NonNull
    public static CheckoutCustomerBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutCustomerBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckoutCustomerBookingBinding>inflateInternal(inflater, R.layout.checkout_customer_booking, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast assumes the view came from
     * checkout_customer_booking.
     */
    @NonNull
    public static CheckoutCustomerBookingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutCustomerBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutCustomerBookingBinding)bind(component, view, R.layout.checkout_customer_booking);
    }
}
