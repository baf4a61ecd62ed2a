/*
 * Declares the binding type for the checkout_footer layout: one confirm button and five bindable
 * inputs, namely booking, pre-checkout response, promo code usage, extra and an applied-credit
 * flag. Each input has a public getter here and an abstract setter that a subclass implements.
 * Instances come from the static inflate and bind methods, which pass the checkout_footer layout
 * id to ViewDataBinding, with the component-free overloads using DataBindingUtil's default
 * component.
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
import com.google.android.material.button.MaterialButton;

public abstract class CheckoutFooterBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonConfirm;

    /**
     * The five bindable fields are only assigned by a subclass's setters; each getter returns null
     * until then.
     */
    @Bindable
    protected com.dorrelix.app.mModels.PreBookingData mPreBooking;

    @Bindable
    protected com.dorrelix.app.mResponses.ResponsePreCheckout mPreCheckout;

    @Bindable
    protected com.dorrelix.app.mModels.PromoCodeUsage mPromoCodeUsage;

    @Bindable
    protected com.dorrelix.app.mModels.Extra mExtra;

    @Bindable
    protected java.lang.Boolean mIsAppliedCredit;

    protected CheckoutFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton buttonConfirm) {
        // _localFieldCount is the number of observed objects the subclass will register; the
        // footer implementation passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
    }

    public abstract void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData preBooking);

    @Nullable
    public com.dorrelix.app.mModels.PreBookingData getPreBooking() {
        return mPreBooking;
    }

    public abstract void setPreCheckout(@Nullable com.dorrelix.app.mResponses.ResponsePreCheckout preCheckout);

    @Nullable
    public com.dorrelix.app.mResponses.ResponsePreCheckout getPreCheckout() {
        return mPreCheckout;
    }

    public abstract void setPromoCodeUsage(@Nullable com.dorrelix.app.mModels.PromoCodeUsage promoCodeUsage);

    @Nullable
    public com.dorrelix.app.mModels.PromoCodeUsage getPromoCodeUsage() {
        return mPromoCodeUsage;
    }

    public abstract void setExtra(@Nullable com.dorrelix.app.mModels.Extra extra);

    @Nullable
    public com.dorrelix.app.mModels.Extra getExtra() {
        return mExtra;
    }

    public abstract void setIsAppliedCredit(@Nullable java.lang.Boolean isAppliedCredit);

    @Nullable
    public java.lang.Boolean getIsAppliedCredit() {
        return mIsAppliedCredit;
    }

    @NonNull
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the footer is added to
        // root right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutFooterBinding>inflateInternal(inflater, R.layout.checkout_footer, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the footer root's layout parameters from XML are not applied
        // until it is added somewhere.
        return ViewDataBinding.<CheckoutFooterBinding>inflateInternal(inflater, R.layout.checkout_footer, null, false, component);
    }

    public static CheckoutFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding found for the view was created for checkout_footer.
        return (CheckoutFooterBinding)bind(component, view, R.layout.checkout_footer);
    }
}
