/*
 * Renders a shipping address card from a user place: contact name, phone, a default marker, and
 * the address text, which BindingUtil builds from the whole user place. The root is shown only for
 * the exact type "shipping". setUserPlace and observed property changes both set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings recomputes everything under the 0x3 mask. It adds
 * local bits 0x8 or 0x4 to decide whether isDefault is unboxed before it is compared with 1.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressForShippingBindingImpl extends AddressForShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AddressForShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root LinearLayout followed by four TextViews, in the order the
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressForShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, and the 0x3 mask in executeBindings covers it
                // together with the user-place bit.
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
        // The observer switches to this user place, so later property changes on it come back
        // through onFieldChange as local field 0.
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
            // Copying and clearing inside the lock lets a concurrent change set new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.String userPlaceContactTel = null;
        boolean addressTypeShipping = false;
        java.lang.String userPlaceContactName = null;
        boolean userPlaceIsDefaultOne = false;
        boolean userPlaceIsDefaultVisible = false;
        java.lang.Integer userPlaceIsDefault = null;
        java.lang.String userPlaceAddressType = null;
        boolean userPlaceIsDefaultNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (userPlace != null) {
                    // read userPlace.contactTel
                    userPlaceContactTel = userPlace.getContactTel();
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                    // read userPlace.isDefault
                    userPlaceIsDefault = userPlace.getIsDefault();
                    // read userPlace.contactName
                    userPlaceContactName = userPlace.getContactName();
                }


                // read addressType.equals("shipping")
                addressTypeShipping = userPlaceAddressType != null ? userPlaceAddressType.equals("shipping") : false;
                // read userPlace.isDefault != null
                userPlaceIsDefaultNotNull = userPlaceIsDefault != null;
            // Bits 0x8 and 0x4 live only in this local copy. They record which branch of the
            // isDefault ternary applies, so the unboxing below runs only when the value is not
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(userPlaceIsDefaultNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read userPlace.isDefault == 1
                userPlaceIsDefaultOne = androidx.databinding.ViewDataBinding.safeUnbox(userPlaceIsDefault) == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read userPlace.isDefault != null ? userPlace.isDefault == 1 : false
                userPlaceIsDefaultVisible = userPlaceIsDefaultNotNull ? userPlaceIsDefaultOne : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null user place leaves every string and flag at its default, hiding the root and
            // the marker and clearing both texts.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, addressTypeShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPlaceContactName);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, userPlaceIsDefaultVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPlaceContactTel);
            // The whole user place goes to BindingUtil even when it is null.
            com.dorrelix.app.mUtilities.BindingUtil.setShippingAddress(this.mboundView4, userPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
