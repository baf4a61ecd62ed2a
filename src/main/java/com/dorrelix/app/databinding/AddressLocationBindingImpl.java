/*
 * Binds a UserPlace to the address_location layout. The root LinearLayout is passed to
 * BindingUtil.setVisible with true exactly when the place is null or its address type is empty.
 * setUserPlace registers the place for notifications, sets bit 0x1 and requests a rebind, and
 * onFieldChange sets the same bit when the place reports field id 0. executeBindings then takes
 * and clears the bits under the lock and reapplies the visibility.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.UserPlace;

public class AddressLocationBindingImpl extends AddressLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card view is found by its id and placed at index 1, with the root at index 0. This
        // gives the 2 slots that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_place_location, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddressLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Only the root has its tag cleared here, because the card view was located by id, not by
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass always
                // applies visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setUserPlace((UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPlace(@Nullable UserPlace UserPlace) {
        // Slot 0 is the only observable slot, matching the local field count of 1 given to the
        // super constructor.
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
        // Notifications with any field id other than 0 return false and do not trigger a rebind.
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
            // Clearing under the lock lets a concurrent setter's bit survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userPlaceAddressTypeIsEmpty = false;
        java.lang.String userPlaceAddressType = null;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the place is null the type stays null, and TextUtils.isEmpty(null) is true.
                // Example: a null place or "" shows the root; "shipping" passes false.
                if (userPlace != null) {
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // read TextUtils.isEmpty(userPlace.addressType)
                    userPlaceAddressTypeIsEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, userPlaceAddressTypeIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): null
    flag mapping end*/
}
