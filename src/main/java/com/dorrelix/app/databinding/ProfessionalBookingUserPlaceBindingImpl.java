/*
 * Binds a ResponsePreBooking and a UserPlace to the user-place layout. It toggles three sections
 * by whether the booking has a user place list and whether a place is set, and copies the place's
 * name and address into two text views. setPreBooking and setUserPlace set dirty bits 0x2 and 0x1
 * and request a rebind. setUserPlace also registers the place as observed field 0, so a field-0
 * change inside it marks it dirty through onFieldChange. executeBindings adds bits 0x8 to 0x40
 * locally to record which branch the user-place-list test took, then updates each view only when
 * its inputs changed.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class ProfessionalBookingUserPlaceBindingImpl extends ProfessionalBookingUserPlaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by resource id into slots 5 to 8; slots 0 to 4 come from binding
        // tags. The constructor's casts rely on these indexes.
        sViewsWithIds.put(R.id.text_form_reset, 5);
        sViewsWithIds.put(R.id.icon_checked, 6);
        sViewsWithIds.put(R.id.button_change, 7);
        sViewsWithIds.put(R.id.text_province, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProfessionalBookingUserPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, one slot for each index 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfessionalBookingUserPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the UserPlace is observed, and the booking is held as a plain
        // reference.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.cardviewSelectUserPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but falls inside the 0x7, 0x6 and 0x5 masks, so
                // the first pass evaluates every branch and updates all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 and 148 are the ids these setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registering the place as local field 0 routes property changes inside it to
        // onFieldChange, case 0.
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
        // Only field id 0 marks bit 0x1 and returns true. Any other field id returns false and
        // sets no bit.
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
        // localize variables for thread safety
        // preBooking
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        // userPlace.placeName
        java.lang.String userPlacePlaceName = null;
        // preBooking.userPlaces != null
        boolean preBookingUserPlacesJavaLangObjectNull = false;
        // userPlace.address
        java.lang.String userPlaceAddress = null;
        // userPlace
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        // userPlace == null
        boolean userPlaceJavaLangObjectNull = false;
        // userPlace != null
        boolean userPlaceJavaLangObjectNull1 = false;
        // preBooking.userPlaces != null ? userPlace == null : false
        boolean preBookingUserPlacesJavaLangObjectNull1 = false;
        // preBooking.userPlaces != null ? userPlace != null : false
        boolean preBookingUserPlacesJavaLangObjectNull2 = false;


        if ((dirtyFlags & 0x7L) != 0) {

            // read preBooking.userPlaces != null
            preBookingUserPlacesJavaLangObjectNull = (preBooking != null ? preBooking.getUserPlaces() : null) != (null);
            // The local bits record the branch taken. 0x10 and 0x40 mean a list exists, so the two
            // userPlace checks below run. 0x8 and 0x20 mean there is no list, so they are skipped.
            if(preBookingUserPlacesJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (userPlace != null) {
                    // read userPlace.placeName
                    userPlacePlaceName = userPlace.getPlaceName();
                    // read userPlace.address
                    userPlaceAddress = userPlace.getAddress();
                }
        }
        // Each check also requires its own branch bit. With no list, both stay false without
        // reading userPlace.
        if ((dirtyFlags & 0x50L) != 0) {

                // read userPlace == null
                userPlaceJavaLangObjectNull = (dirtyFlags & 0x10L) != 0 && (userPlace) == (null);
                // read userPlace != null
                userPlaceJavaLangObjectNull1 = (dirtyFlags & 0x40L) != 0 && (userPlace) != (null);
        }
        // With a list and no place, the results are true then false: the select-place card shows
        // and mboundView1 hides. With a list and a place, they are false then true. With no list,
        // both are false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read preBooking.userPlaces != null ? userPlace == null : false
                preBookingUserPlacesJavaLangObjectNull1 = ((preBookingUserPlacesJavaLangObjectNull) ? (userPlaceJavaLangObjectNull) : (false));
                // read preBooking.userPlaces != null ? userPlace != null : false
                preBookingUserPlacesJavaLangObjectNull2 = ((preBookingUserPlacesJavaLangObjectNull) ? (userPlaceJavaLangObjectNull1) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewSelectUserPlace, preBookingUserPlacesJavaLangObjectNull1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, preBookingUserPlacesJavaLangObjectNull2);
        }
        // The root visibility depends only on the booking, so a change to the place alone (bit
        // 0x1) leaves it untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, preBookingUserPlacesJavaLangObjectNull);
        }
        // A null place passes null text to both views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPlacePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPlaceAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): preBooking
        flag 2 (0x4L): null
        flag 3 (0x8L): preBooking.userPlaces != null ? userPlace == null : false
        flag 4 (0x10L): preBooking.userPlaces != null ? userPlace == null : false
        flag 5 (0x20L): preBooking.userPlaces != null ? userPlace != null : false
        flag 6 (0x40L): preBooking.userPlaces != null ? userPlace != null : false
    flag mapping end*/
}
