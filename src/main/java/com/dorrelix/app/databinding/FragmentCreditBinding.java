/*
 * Declares the binding for the credit screen. It holds the transaction list, the loading indicator
 * and the swipe-refresh container, plus a nullable totalCredits value whose setter a subclass
 * implements. The static inflate and bind methods build a binding from R.layout.fragment_credit,
 * either by inflating the layout or by wrapping a view already inflated from it. Each passes the
 * default component, or the one given, on to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrelix.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentCreditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listCreditTransaction;
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Written by the subclass's setTotalCredits, which also schedules a rebind. getTotalCredits
     * returns it as stored, so it is null until a value is set.
     */
    @Bindable
    protected Double mTotalCredits;
    /**
     * The views arrive already cast by the subclass constructor, and _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listCreditTransaction
        , AVLoadingIndicatorView loadingIndicator
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listCreditTransaction = listCreditTransaction;
        this.loadingIndicator = loadingIndicator;
        this.swipeContainer = swipeContainer;
    }
    public abstract void setTotalCredits(@Nullable Double totalCredits);
    @Nullable
    public Double getTotalCredits() {
        return mTotalCredits;
    }
    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditBinding>inflateInternal(inflater, R.layout.fragment_credit, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_credit instead of inflating a new one.
     */
    public static FragmentCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreditBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreditBinding)bind(component, view, R.layout.fragment_credit);
    }
}
