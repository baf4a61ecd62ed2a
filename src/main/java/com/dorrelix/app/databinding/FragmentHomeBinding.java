/*
 * Defines the home screen binding's public surface: final references to the layout's views, two
 * nullable Double properties for total credits and total points, and static factories tied to
 * R.layout.fragment_home. The factories hand off to the data binding library, which returns the
 * concrete binding cast to this type. Callers then set credits and points through the abstract
 * setters; the subclass implements these to store the value and schedule a rebind, and the getters
 * return the stored field.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonViewAllMyProviders;
    @NonNull
    public final androidx.cardview.widget.CardView cardviewBookNow;
    @NonNull
    public final androidx.cardview.widget.CardView cardviewSearchProviders;
    @NonNull
    public final androidx.cardview.widget.CardView cardviewSelectTherapists;
    @NonNull
    public final android.widget.ImageView imageCleaning;
    @NonNull
    public final android.widget.ImageView imageCustomerService;
    @NonNull
    public final android.widget.LinearLayout layoutCoins;
    @NonNull
    public final androidx.core.widget.NestedScrollView layoutMain;
    @NonNull
    public final android.widget.LinearLayout layoutMyProviders;
    @NonNull
    public final android.widget.LinearLayout layoutRewards;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listMyProfessional;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPackageType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPopularService;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listPromotion;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSpecialService;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSubscriptionService;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicatorMyProviders;
    @Bindable
    protected Double mTotalCredits;
    @Bindable
    protected Double mTotalPoints;

    /**
     * Subclasses must pass views in exactly this order. Two views of the same type swapped would
     * still compile but bind to the wrong fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonViewAllMyProviders
        , androidx.cardview.widget.CardView cardviewBookNow
        , androidx.cardview.widget.CardView cardviewSearchProviders
        , androidx.cardview.widget.CardView cardviewSelectTherapists
        , android.widget.ImageView imageCleaning
        , android.widget.ImageView imageCustomerService
        , android.widget.LinearLayout layoutCoins
        , androidx.core.widget.NestedScrollView layoutMain
        , android.widget.LinearLayout layoutMyProviders
        , android.widget.LinearLayout layoutRewards
        , androidx.recyclerview.widget.RecyclerView listMyProfessional
        , androidx.recyclerview.widget.RecyclerView listPackageType
        , androidx.recyclerview.widget.RecyclerView listPopularService
        , androidx.recyclerview.widget.RecyclerView listPromotion
        , androidx.recyclerview.widget.RecyclerView listSpecialService
        , androidx.recyclerview.widget.RecyclerView listSubscriptionService
        , com.wang.avi.AVLoadingIndicatorView loadingIndicator
        , com.wang.avi.AVLoadingIndicatorView loadingIndicatorMyProviders
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonViewAllMyProviders = buttonViewAllMyProviders;
        this.cardviewBookNow = cardviewBookNow;
        this.cardviewSearchProviders = cardviewSearchProviders;
        this.cardviewSelectTherapists = cardviewSelectTherapists;
        this.imageCleaning = imageCleaning;
        this.imageCustomerService = imageCustomerService;
        this.layoutCoins = layoutCoins;
        this.layoutMain = layoutMain;
        this.layoutMyProviders = layoutMyProviders;
        this.layoutRewards = layoutRewards;
        this.listMyProfessional = listMyProfessional;
        this.listPackageType = listPackageType;
        this.listPopularService = listPopularService;
        this.listPromotion = listPromotion;
        this.listSpecialService = listSpecialService;
        this.listSubscriptionService = listSubscriptionService;
        this.loadingIndicator = loadingIndicator;
        this.loadingIndicatorMyProviders = loadingIndicatorMyProviders;
    }

    /**
     * Left abstract so the subclass can mark the binding dirty and request a rebind instead of
     * only storing the value.
     */
    public abstract void setTotalCredits(@Nullable Double TotalCredits);

    @Nullable
    public Double getTotalCredits() {
        return mTotalCredits;
    }

    public abstract void setTotalPoints(@Nullable Double TotalPoints);

    @Nullable
    public Double getTotalPoints() {
        return mTotalPoints;
    }

    /**
     * Takes the component registered through DataBindingUtil, which may be null.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while fragment_home maps to this binding type; with attachToRoot
        // true the inflated view is added to root.
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view is inflated unattached and without a parent's layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_home layout, or the cast in the
        // overload below fails.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
