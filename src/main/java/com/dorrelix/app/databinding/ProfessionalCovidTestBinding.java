/*
 * Declares the typed holder for the professional_covid_test layout. Its only referenced view is a
 * LinearLayout, plus bindable Professional and Integer text-size slots with abstract setters. All
 * inflate and bind overloads pass this layout's id to ViewDataBinding, taking DataBindingUtil's
 * default component when none is supplied.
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

public abstract class ProfessionalCovidTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout professionalCovidTest;
    @Bindable
    protected com.dorrelix.app.mModels.Professional mProfessional;
    /**
     * Boxed so it can be null. The Impl passes it through safeUnbox, which turns null into 0
     * before BindingUtil.setTextSize sees it.
     */
    @Bindable
    protected Integer mTextSize;

    /**
     * In ProfessionalCovidTestBindingImpl this LinearLayout comes from bindings slot 0 and is
     * hidden when the professional has no test.
     */
    protected ProfessionalCovidTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout professionalCovidTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.professionalCovidTest = professionalCovidTest;
    }
    public abstract void setProfessional(@Nullable com.dorrelix.app.mModels.Professional Professional);
    @Nullable
    public com.dorrelix.app.mModels.Professional getProfessional() {
        return mProfessional;
    }
    public abstract void setTextSize(@Nullable Integer TextSize);
    @Nullable
    public Integer getTextSize() {
        return mTextSize;
    }
    @NonNull
    public static ProfessionalCovidTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalCovidTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated layout to root; false only borrows root's layout
        // params.
        return ViewDataBinding.<ProfessionalCovidTestBinding>inflateInternal(inflater, R.layout.professional_covid_test, root, attachToRoot, component);
    }
    @NonNull
    public static ProfessionalCovidTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalCovidTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<ProfessionalCovidTestBinding>inflateInternal(inflater, R.layout.professional_covid_test, null, false, component);
    }
    @NonNull
    public static ProfessionalCovidTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalCovidTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from professional_covid_test.
        return (ProfessionalCovidTestBinding)bind(component, view, R.layout.professional_covid_test);
    }
}
