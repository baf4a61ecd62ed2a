/*
 * Abstract binding for the manage-user-address screen. It exposes the save button and footer, and
 * holds six nullable variables: the user place, whether an original province exists, a checklist,
 * and lists of provinces, districts and sub-districts. Setters are abstract so the concrete
 * binding can mark itself dirty and schedule a rebind, while the getters return the stored field.
 * Static factories inflate or bind R.layout.fragment_manage_user_address, using the default
 * component unless one is given.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public abstract class FragmentManageUserAddressBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSave;
    @NonNull
    public final android.widget.FrameLayout layoutFooter;
    @Bindable
    protected ArrayList<AddressProvince> mAddressProvinces;
    /**
     * Declared as a raw ArrayList, so any element type can be stored and elements come back as
     * Object.
     */
    @Bindable
    protected ArrayList mChecklist;
    @Bindable
    protected ArrayList<District> mDistricts;
    /**
     * Boxed Boolean: null is a third state apart from true and false, and any code that unboxes it
     * must handle null.
     */
    @Bindable
    protected Boolean mHasOriginalProvince;
    @Bindable
    protected ArrayList<SubDistrict> mSubDistricts;
    @Bindable
    protected UserPlace mUserPlace;

    /**
     * The subclass must pass the button first and the footer second.
     */
    protected FragmentManageUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonSave
        , android.widget.FrameLayout layoutFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.layoutFooter = layoutFooter;
    }

    /**
     * Left abstract so the implementation decides how setting the place leads to a rebind.
     */
    public abstract void setUserPlace(@Nullable UserPlace UserPlace);

    @Nullable
    public UserPlace getUserPlace() {
        // Returns the field exactly as the setter stored it.
        return mUserPlace;
    }

    public abstract void setHasOriginalProvince(@Nullable Boolean HasOriginalProvince);

    @Nullable
    public Boolean getHasOriginalProvince() {
        return mHasOriginalProvince;
    }

    public abstract void setChecklist(@Nullable ArrayList Checklist);

    @Nullable
    public ArrayList getChecklist() {
        return mChecklist;
    }

    public abstract void setAddressProvinces(@Nullable ArrayList<AddressProvince> AddressProvinces);

    @Nullable
    public ArrayList<AddressProvince> getAddressProvinces() {
        return mAddressProvinces;
    }

    public abstract void setDistricts(@Nullable ArrayList<District> Districts);

    @Nullable
    public ArrayList<District> getDistricts() {
        return mDistricts;
    }

    public abstract void setSubDistricts(@Nullable ArrayList<SubDistrict> SubDistricts);

    @Nullable
    public ArrayList<SubDistrict> getSubDistricts() {
        return mSubDistricts;
    }

    /**
     * The returned binding's views are already mapped; attachToRoot decides whether the inflated
     * root is added to root.
     */
    @NonNull
    public static FragmentManageUserAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageUserAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout maps to this binding type.
        return (FragmentManageUserAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_user_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentManageUserAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageUserAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the view itself.
        return (FragmentManageUserAddressBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_user_address, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentManageUserAddressBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_manage_user_address layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManageUserAddressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentManageUserAddressBinding)bind(bindingComponent, view, R.layout.fragment_manage_user_address);
    }
}
