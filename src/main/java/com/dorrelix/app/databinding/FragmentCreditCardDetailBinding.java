/*
 * Declares the binding for the credit card detail layout. It exposes the delete button, the footer
 * container and the default-card switch as public views, and holds a UserCreditCard variable whose
 * setter a subclass supplies. The static inflate and bind methods build the binding from
 * R.layout.fragment_credit_card_detail, either inflating it or wrapping an existing view. They use
 * the default component unless one is given.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserCreditCard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentCreditCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonDelete;
    @NonNull
    public final FrameLayout layoutFooter;
    @NonNull
    public final SwitchMaterial switchDefault;
    /**
     * getUserCreditCard returns this as stored, so it stays null until setUserCreditCard has been
     * called.
     */
    @Bindable
    protected UserCreditCard mUserCreditCard;
    /**
     * The views are passed in already found; the base class gets the root and the count of
     * observable fields to track.
     */
    protected FragmentCreditCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonDelete
        , FrameLayout layoutFooter
        , SwitchMaterial switchDefault
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDelete = buttonDelete;
        this.layoutFooter = layoutFooter;
        this.switchDefault = switchDefault;
    }
    public abstract void setUserCreditCard(@Nullable UserCreditCard userCreditCard);
    @Nullable
    public UserCreditCard getUserCreditCard() {
        return mUserCreditCard;
    }
    @NonNull
    public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditCardDetailBinding>inflateInternal(inflater, R.layout.fragment_credit_card_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view is created detached.
        return ViewDataBinding.<FragmentCreditCardDetailBinding>inflateInternal(inflater, R.layout.fragment_credit_card_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_credit_card_detail instead of inflating the
     * layout again.
     */
    public static FragmentCreditCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreditCardDetailBinding)bind(component, view, R.layout.fragment_credit_card_detail);
    }
}
