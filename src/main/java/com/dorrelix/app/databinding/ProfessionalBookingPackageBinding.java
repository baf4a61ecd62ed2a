/*
 * Declares the typed view holder for the professional_booking_package layout: seven views that a
 * subclass constructor passes in once, and three bindable variables (a ContactHandler, a
 * ResponsePreBooking and a PackageType) whose setters are abstract. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 * When no component is given they use DataBindingUtil's default component. The getters return the
 * protected fields directly.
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

public abstract class ProfessionalBookingPackageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardviewBasic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBasicPlan;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPackagePlan;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPackageType;
    @NonNull
    public final android.widget.TextView textBasicPlanTitle;
    @NonNull
    public final android.widget.TextView textPackagePlanSubtitle;
    @NonNull
    public final android.widget.TextView textPackagePlanTitle;
    @Bindable
    protected com.dorrelix.app.mUtilities.ContactHandler mHandler;
    @Bindable
    protected com.dorrelix.app.mResponses.ResponsePreBooking mPreBooking;
    @Bindable
    protected com.dorrelix.app.mModels.PackageType mPackageType;

    /**
     * The views arrive already resolved and cast by the subclass. _localFieldCount is how many
     * observable fields the base class tracks for this binding.
     */
    protected ProfessionalBookingPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardviewBasic, androidx.constraintlayout.widget.ConstraintLayout layoutBasicPlan, androidx.constraintlayout.widget.ConstraintLayout layoutPackagePlan, androidx.recyclerview.widget.RecyclerView listPackageType, android.widget.TextView textBasicPlanTitle, android.widget.TextView textPackagePlanSubtitle, android.widget.TextView textPackagePlanTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewBasic = cardviewBasic;
        this.layoutBasicPlan = layoutBasicPlan;
        this.layoutPackagePlan = layoutPackagePlan;
        this.listPackageType = listPackageType;
        this.textBasicPlanTitle = textBasicPlanTitle;
        this.textPackagePlanSubtitle = textPackagePlanSubtitle;
        this.textPackagePlanTitle = textPackagePlanTitle;
    }
    /**
     * Abstract so each concrete binding chooses the dirty bit the handler sets and how it rebinds.
     */
    public abstract void setHandler(@Nullable com.dorrelix.app.mUtilities.ContactHandler Handler);
    @Nullable
    public com.dorrelix.app.mUtilities.ContactHandler getHandler() {
        return mHandler;
    }
    public abstract void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking);
    @Nullable
    public com.dorrelix.app.mResponses.ResponsePreBooking getPreBooking() {
        return mPreBooking;
    }
    public abstract void setPackageType(@Nullable com.dorrelix.app.mModels.PackageType PackageType);
    @Nullable
    public com.dorrelix.app.mModels.PackageType getPackageType() {
        return mPackageType;
    }
    @NonNull
    public static ProfessionalBookingPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Passing a specific one requires the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
        // when false root only supplies layout params.
        return ViewDataBinding.<ProfessionalBookingPackageBinding>inflateInternal(inflater, R.layout.professional_booking_package, root, attachToRoot, component);
    }
    @NonNull
    public static ProfessionalBookingPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ProfessionalBookingPackageBinding>inflateInternal(inflater, R.layout.professional_booking_package, null, false, component);
    }
    @NonNull
    public static ProfessionalBookingPackageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfessionalBookingPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's tags come from the professional_booking_package layout.
        return (ProfessionalBookingPackageBinding)bind(component, view, R.layout.professional_booking_package);
    }
}
