/*
 * Declares the typed holder for the professional_detail_districts layout: one FontAwesomeSolid
 * warning icon handed in by a subclass constructor, and one bindable ResponseProfessionalDetail
 * slot with an abstract setter. Every inflate and bind overload resolves to ViewDataBinding with
 * this layout's id, using DataBindingUtil's default component when none is passed.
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

public abstract class ProfessionalDetailDistrictsBinding extends ViewDataBinding {
    @NonNull
    public final com.dorrelix.app.mUtilities.FontAwesomeSolid iconWarning;
    /**
     * Nothing in this class assigns it, so the getter returns whatever a subclass setter last
     * stored, or null.
     */
    @Bindable
    protected com.dorrelix.app.mResponses.ResponseProfessionalDetail mProfessionalDetail;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ProfessionalDetailDistrictsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorrelix.app.mUtilities.FontAwesomeSolid iconWarning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconWarning = iconWarning;
    }
    public abstract void setProfessionalDetail(@Nullable com.dorrelix.app.mResponses.ResponseProfessionalDetail ProfessionalDetail);
    @Nullable
    public com.dorrelix.app.mResponses.ResponseProfessionalDetail getProfessionalDetail() {
        return mProfessionalDetail;
    }
    @NonNull
    public static ProfessionalDetailDistrictsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalDetailDistrictsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the layout to root; false uses root only for layout params.
        return ViewDataBinding.<ProfessionalDetailDistrictsBinding>inflateInternal(inflater, R.layout.professional_detail_districts, root, attachToRoot, component);
    }
    @NonNull
    public static ProfessionalDetailDistrictsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalDetailDistrictsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the returned root view itself.
        return ViewDataBinding.<ProfessionalDetailDistrictsBinding>inflateInternal(inflater, R.layout.professional_detail_districts, null, false, component);
    }
    @NonNull
    public static ProfessionalDetailDistrictsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalDetailDistrictsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from professional_detail_districts.
        return (ProfessionalDetailDistrictsBinding)bind(component, view, R.layout.professional_detail_districts);
    }
}
