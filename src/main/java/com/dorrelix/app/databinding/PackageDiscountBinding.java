/*
 * Declares the binding type for the package discount block: it holds the bindable
 * PackageDiscountData and offers static factories that inflate the package_discount layout or bind
 * a view of it. The concrete subclass shows the booking count and discount lines when
 * setPackageDiscountData is called.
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

public abstract class PackageDiscountBinding extends ViewDataBinding {
    @Bindable
    protected com.dorrelix.app.mModels.PackageDiscountData mPackageDiscountData;

    protected PackageDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPackageDiscountData(@Nullable com.dorrelix.app.mModels.PackageDiscountData packageDiscountData);

    @Nullable
    public com.dorrelix.app.mModels.PackageDiscountData getPackageDiscountData() {
        return mPackageDiscountData;
    }

    @NonNull
    public static PackageDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PackageDiscountBinding>inflateInternal(inflater, R.layout.package_discount, root, attachToRoot, component);
    }
    @NonNull
    public static PackageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached.
        return ViewDataBinding.<PackageDiscountBinding>inflateInternal(inflater, R.layout.package_discount, null, false, component);
    }
    @NonNull
    public static PackageDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PackageDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from package_discount; the cast assumes that layout.
        return (PackageDiscountBinding)bind(component, view, R.layout.package_discount);
    }
}
