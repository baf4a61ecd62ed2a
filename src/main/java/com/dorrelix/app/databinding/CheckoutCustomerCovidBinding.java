/*
 * Declares the views and bindable state of a checkout section: three selectable layouts with their
 * radio frames, a remark edit text with its label, and four variables (a pre-booking, an Integer,
 * a String and a Boolean). The setters for the four variables are abstract, so the concrete
 * binding decides how each value reaches the views, and the getters return the stored fields. The
 * static factories inflate or attach R.layout.checkout_customer_covid. The overloads without a
 * component pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class CheckoutCustomerCovidBinding extends ViewDataBinding {
    /**
     * Public final references, each assigned once in the constructor in the same order as its
     * parameters.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextCovidRemark;
    @NonNull
    public final RelativeLayout layoutHasCovid;
    @NonNull
    public final RelativeLayout layoutHasNoCovid;
    @NonNull
    public final RelativeLayout layoutRequireVaccinatedProfessional;
    @NonNull
    public final FrameLayout radioHasCovid;
    @NonNull
    public final FrameLayout radioHasNoCovid;
    @NonNull
    public final FrameLayout radioRequireVaccinatedProfessional;
    @NonNull
    public final TextView textCovidRemark;
    @Bindable
    protected com.dorrelix.app.mModels.PreBookingData mPreBooking;
    /**
     * Boxed types let each value be null, so getHasCovid and getRequireVaccinatedProfessional
     * return null until a setter stores a value.
     */
    @Bindable
    protected Integer mHasCovid;
    @Bindable
    protected String mCovidRemark;
    @Bindable
    protected Boolean mRequireVaccinatedProfessional;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable slots a
     * subclass may register.
     */
    protected CheckoutCustomerCovidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText edittextCovidRemark
        , RelativeLayout layoutHasCovid
        , RelativeLayout layoutHasNoCovid
        , RelativeLayout layoutRequireVaccinatedProfessional
        , FrameLayout radioHasCovid
        , FrameLayout radioHasNoCovid
        , FrameLayout radioRequireVaccinatedProfessional
        , TextView textCovidRemark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittextCovidRemark = edittextCovidRemark;
        this.layoutHasCovid = layoutHasCovid;
        this.layoutHasNoCovid = layoutHasNoCovid;
        this.layoutRequireVaccinatedProfessional = layoutRequireVaccinatedProfessional;
        this.radioHasCovid = radioHasCovid;
        this.radioHasNoCovid = radioHasNoCovid;
        this.radioRequireVaccinatedProfessional = radioRequireVaccinatedProfessional;
        this.textCovidRemark = textCovidRemark;
    }
    public abstract void setPreBooking(@Nullable com.dorrelix.app.mModels.PreBookingData PreBooking);
    @Nullable
    public com.dorrelix.app.mModels.PreBookingData getPreBooking() {
        return mPreBooking;
    }
    /**
     * Declared abstract, so storing the value and refreshing the views is left to the concrete
     * binding.
     */
    public abstract void setHasCovid(@Nullable Integer HasCovid);
    @Nullable
    public Integer getHasCovid() {
        return mHasCovid;
    }
    public abstract void setCovidRemark(@Nullable String CovidRemark);
    @Nullable
    public String getCovidRemark() {
        return mCovidRemark;
    }
    public abstract void setRequireVaccinatedProfessional(@Nullable Boolean RequireVaccinatedProfessional);
    @Nullable
    public Boolean getRequireVaccinatedProfessional() {
        return mRequireVaccinatedProfessional;
    }
    /**
     * Inflates the layout into root and attaches the result only if attachToRoot is true.
     */
    @NonNull
    public static CheckoutCustomerCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckoutCustomerCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckoutCustomerCovidBinding>inflateInternal(inflater, R.layout.checkout_customer_covid, root, attachToRoot, component);
    }
    @NonNull
    public static CheckoutCustomerCovidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload passes a null parent and attachToRoot false, so the view is
     * returned detached.
     */
    @NonNull
    @Deprecated
    public static CheckoutCustomerCovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckoutCustomerCovidBinding>inflateInternal(inflater, R.layout.checkout_customer_covid, null, false, component);
    }
    @NonNull
    public static CheckoutCustomerCovidBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind for this layout id; the view must come from
     * checkout_customer_covid.
     */
    @NonNull
    @Deprecated
    public static CheckoutCustomerCovidBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckoutCustomerCovidBinding)bind(component, view, R.layout.checkout_customer_covid);
    }
}
