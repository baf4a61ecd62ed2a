/*
 * Declares the typed holder for the professional_booking_user_place layout: five views handed in
 * by a subclass constructor, including a MaterialButton and two FontAwesome-based views. It also
 * holds bindable ResponsePreBooking and UserPlace slots whose setters are abstract. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout id,
 * taking DataBindingUtil's default component when none is passed. The getters return the protected
 * fields as stored.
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

public abstract class ProfessionalBookingUserPlaceBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonChange;
    @NonNull
    public final androidx.cardview.widget.CardView cardviewSelectUserPlace;
    @NonNull
    public final com.dorrelix.app.mUtilities.FontAwesomeSolid iconChecked;
    @NonNull
    public final com.dorrelix.app.mUtilities.FontAwesome textFormReset;
    @NonNull
    public final android.widget.TextView textProvince;
    /**
     * In ProfessionalBookingUserPlaceBindingImpl, whether this booking's user place list is null
     * decides which sections of the layout are visible.
     */
    @Bindable
    protected com.dorrelix.app.mResponses.ResponsePreBooking mPreBooking;
    /**
     * The Impl observes this object, so changes inside it can trigger a rebind without calling the
     * setter again.
     */
    @Bindable
    protected com.dorrelix.app.mModels.UserPlace mUserPlace;

    /**
     * Each view reference is final and set only here, so a binding never points at a different
     * view after construction.
     */
    protected ProfessionalBookingUserPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonChange, androidx.cardview.widget.CardView cardviewSelectUserPlace, com.dorrelix.app.mUtilities.FontAwesomeSolid iconChecked, com.dorrelix.app.mUtilities.FontAwesome textFormReset, android.widget.TextView textProvince) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChange = buttonChange;
        this.cardviewSelectUserPlace = cardviewSelectUserPlace;
        this.iconChecked = iconChecked;
        this.textFormReset = textFormReset;
        this.textProvince = textProvince;
    }
    public abstract void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking);
    @Nullable
    public com.dorrelix.app.mResponses.ResponsePreBooking getPreBooking() {
        return mPreBooking;
    }
    public abstract void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace);
    @Nullable
    public com.dorrelix.app.mModels.UserPlace getUserPlace() {
        return mUserPlace;
    }
    @NonNull
    public static ProfessionalBookingUserPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingUserPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ProfessionalBookingUserPlaceBinding>inflateInternal(inflater, R.layout.professional_booking_user_place, root, attachToRoot, component);
    }
    @NonNull
    public static ProfessionalBookingUserPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingUserPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return ViewDataBinding.<ProfessionalBookingUserPlaceBinding>inflateInternal(inflater, R.layout.professional_booking_user_place, null, false, component);
    }
    @NonNull
    public static ProfessionalBookingUserPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingUserPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from professional_booking_user_place.
        return (ProfessionalBookingUserPlaceBinding)bind(component, view, R.layout.professional_booking_user_place);
    }
}
