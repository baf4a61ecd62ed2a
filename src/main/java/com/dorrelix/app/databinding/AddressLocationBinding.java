/*
 * Base binding for the address_location layout. It exposes the card view as a field, keeps the
 * bound UserPlace, and offers static inflate and bind factories. Every factory resolves to
 * inflateInternal or bind with R.layout.address_location and casts the result to this type. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

public abstract class AddressLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardviewPlaceLocation;
    /**
     * Written only by the subclass setter. The getter below returns it and gives null until a
     * place is set.
     */
    @Bindable
    protected UserPlace mUserPlace;

    protected AddressLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardviewPlaceLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardviewPlaceLocation = cardviewPlaceLocation;
    }
    /**
     * Implementations store the place, register it for change notifications and schedule a rebind.
     */
    public abstract void setUserPlace(@Nullable UserPlace userPlace);
    @Nullable
    public UserPlace getUserPlace() {
        return mUserPlace;
    }

    @NonNull
    public static AddressLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged; with attachToRoot true the inflated
        // view is added to root.
        return (AddressLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.address_location, root, attachToRoot, component);
    }
    @NonNull
    public static AddressLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the inflated view is returned unattached.
        return (AddressLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.address_location, null, false, component);
    }
    public static AddressLocationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from address_location instead of inflating a new one.
        return (AddressLocationBinding)bind(component, view, R.layout.address_location);
    }
}
