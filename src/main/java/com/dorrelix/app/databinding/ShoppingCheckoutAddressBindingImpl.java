/*
 * Implements the checkout address binding, which switches between an add-address prompt and a
 * filled address row depending on whether a user place is set. setUserPlace registers the place as
 * observed local field 0, sets dirty bit 0x1 and requests a rebind. A change that the place later
 * reports with field id 0 sets the same bit through onFieldChange. executeBindings reads and
 * clears the flags under the lock and, when bit 0x1 or the invalidate bit 0x4 is set, updates both
 * visibilities, the contact text and the shipping address together.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class ShoppingCheckoutAddressBindingImpl extends ShoppingCheckoutAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three views have entries in this table. The other bound views fill the remaining
        // slots, with the post-address layout at 0 and the add-address layout at 4.
        sViewsWithIds.put(R.id.icon_marker, 5);
        sViewsWithIds.put(R.id.text_post_address, 6);
        sViewsWithIds.put(R.id.icon_arrow, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ShoppingCheckoutAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, indices 0 through 7, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShoppingCheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes room for the single observed value, the user place at
        // index 0.
        super(bindingComponent, root, 1
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[7]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate each bound view during mapping.
        this.layoutAddNewAddress.setTag(null);
        this.layoutPostAddress.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the add-address prompt is set visible before any place is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (142 == variableId) {
            setUser((com.dorrelix.app.mModels.User) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.dorrelix.app.mModels.User User) {
        // Stores the user without setting a dirty bit or calling requestRebind, so nothing on
        // screen changes here.
        this.mUser = User;
    }
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registers the new place as local field 0, so change notices from it arrive in
        // onFieldChange with id 0.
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
        // Only field id 0 marks the place dirty and returns true. A notice with any other field id
        // returns false, so no rebind follows it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        boolean userPlaceJavaLangObjectNull = false;
        boolean userPlaceNotJavaLangObjectNull = false;
        java.lang.String userPlaceContactNameUserPlaceContactTel = null;
        java.lang.String userPlaceContactTel = null;
        java.lang.String userPlaceContactName = null;

        // The 0x5 mask covers the place bit and the invalidate bit but not the user bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null place both strings stay null, and the concatenation yields "null |
                // null" for a row whose visibility flag is false. For example, name "Home" and tel
                // "123" give "Home | 123".
                if (userPlace != null) {
                    // read userPlace.contactTel
                    userPlaceContactTel = userPlace.getContactTel();
                    // read userPlace.contactName
                    userPlaceContactName = userPlace.getContactName();
                }
                // read userPlace == null
                userPlaceJavaLangObjectNull = (userPlace) == (null);
                // read userPlace != null
                userPlaceNotJavaLangObjectNull = (userPlace) != (null);
                // read userPlace.contactName + " | " + userPlace.contactTel
                userPlaceContactNameUserPlaceContactTel = ((userPlaceContactName) + (" | ")) + (userPlaceContactTel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two flags are always opposites, so the add-address layout and the address row
            // always receive opposite visibility values.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddNewAddress, userPlaceJavaLangObjectNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, userPlaceNotJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPlaceContactNameUserPlaceContactTel);
            // Receives the whole place, which is null when no place is set.
            com.dorrelix.app.mUtilities.BindingUtil.setShippingAddress(this.mboundView3, userPlace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
