/*
 * Declares the binding type for the checkout_customer_pet_remark layout: seven public view
 * references set once in the constructor and one bindable UserPlace. Callers obtain an instance
 * through the static inflate and bind methods, which pass that layout to ViewDataBinding, and set
 * data through setUserPlace, which a subclass must implement. The two-argument and four-argument
 * inflate overloads, and the one-argument bind, fill in DataBindingUtil's default component and
 * delegate to the overloads marked deprecated.
 */
package com.dorrelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CheckoutCustomerPetRemarkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardviewUserPet;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPetRemark;

    @NonNull
    public final android.widget.RelativeLayout layoutHasNoPet;

    @NonNull
    public final android.widget.RelativeLayout layoutHasPet;

    @NonNull
    public final android.widget.FrameLayout radioHasNoPet;

    @NonNull
    public final android.widget.FrameLayout radioHasPet;

    @NonNull
    public final android.widget.TextView textPetRemark;

    /**
     * Only read here through getUserPlace; this class never assigns it, so it stays null until a
     * subclass's setter stores a value.
     */
    @Bindable
    protected com.dorrelix.app.mModels.UserPlace mUserPlace;

    protected CheckoutCustomerPetRemarkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardviewUserPet,
        TextInputEditText edittextPetRemark, RelativeLayout layoutHasNoPet,
        RelativeLayout layoutHasPet, FrameLayout radioHasNoPet, FrameLayout radioHasPet,
        TextView textPetRemark) {
        // _localFieldCount tells the base class how many observed objects the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewUserPet = cardviewUserPet;
        this.edittextPetRemark = edittextPetRemark;
        this.layoutHasNoPet = layoutHasNoPet;
        this.layoutHasPet = layoutHasPet;
        this.radioHasNoPet = radioHasNoPet;
        this.radioHasPet = radioHasPet;
        this.textPetRemark = textPetRemark;
    }

    public abstract void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace userPlace);

    @Nullable
    public com.dorrelix.app.mModels.UserPlace getUserPlace() {
        return mUserPlace;
    }

    @NonNull
    public static CheckoutCustomerPetRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as false returns the new view without adding it to root, and root
        // then only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutCustomerPetRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutCustomerPetRemarkBinding>inflateInternal(inflater, R.layout.checkout_customer_pet_remark, root, attachToRoot, component);
    }

    @NonNull
    public static CheckoutCustomerPetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckoutCustomerPetRemarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout root's own layout parameters are not applied by
        // LayoutInflater.
        return ViewDataBinding.<CheckoutCustomerPetRemarkBinding>inflateInternal(inflater, R.layout.checkout_customer_pet_remark, null, false, component);
    }

    public static CheckoutCustomerPetRemarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckoutCustomerPetRemarkBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout; the id passed is
        // checkout_customer_pet_remark.
        return (CheckoutCustomerPetRemarkBinding)bind(component, view, R.layout.checkout_customer_pet_remark);
    }
}
