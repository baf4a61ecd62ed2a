/*
 * Fills a service address row from a user place: a place name, an address, and a root that shows
 * only when the address type is empty. setUserPlace stores and observes the user place, sets bit
 * 0x1 and requests a rebind. Property changes on the observed user place set the same bit through
 * onFieldChange. executeBindings reads the three strings in a single pass whenever either the
 * user-place bit or the invalidate-all bit 0x2 is set.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressForServiceBindingImpl extends AddressForServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is reached through its binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AddressForServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root LinearLayout and the two TextViews, in the order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressForServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, because the 0x3 mask in executeBindings includes
                // it alongside the user-place bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 148 is the userPlace id of the generated BR class
        if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // The observer moves to the new user place, so later property changes on it still mark bit
        // 0x1.
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // field id 0 means any property of the user place changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock the setters use, so a change made
            // while binding runs starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.String userPlaceAddress = null;
        java.lang.String userPlaceAddressType = null;
        boolean userPlaceAddressTypeIsEmpty = false;
        java.lang.String userPlacePlaceName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null user place all three strings stay null. The texts are then cleared,
                // and because isEmpty(null) is true the root stays visible.
                if (userPlace != null) {
                    // read userPlace.address
                    userPlaceAddress = userPlace.getAddress();
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                    // read userPlace.placeName
                    userPlacePlaceName = userPlace.getPlaceName();
                }

                // read TextUtils.isEmpty(userPlace.addressType)
                userPlaceAddressTypeIsEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an addressType of "home" hides the root, while null or "" shows it.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, userPlaceAddressTypeIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPlacePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPlaceAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
