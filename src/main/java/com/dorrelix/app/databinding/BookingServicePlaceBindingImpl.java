/*
 * Binds the booking place layout to preBooking, userPlace, province and isExpressBooking, each
 * marking its own dirty bit (0x2, 0x1, 0x4, 0x8), with 0x10 meaning a full rebind. userPlace is
 * also observed: setUserPlace registers it in local field slot 0, and onChangeUserPlace re-marks
 * bit 0x1 when it reports a change, so edits refresh its name and address texts. executeBindings
 * takes the bits once, picks which user-place card to show from whether preBooking has userPlaces
 * and whether userPlace is set, writes the place texts, and hands province and isExpressBooking to
 * BindingUtil.setSelectedProvince.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class BookingServicePlaceBindingImpl extends BookingServicePlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views used only by id get slots 6 to 10; slots 0 to 5 hold views with binding
        // expressions and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_form_reset, 6);
        sViewsWithIds.put(R.id.icon_checked, 7);
        sViewsWithIds.put(R.id.button_change, 8);
        sViewsWithIds.put(R.id.text_province, 9);
        sViewsWithIds.put(R.id.cardview_select_province, 10);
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public BookingServicePlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookingServicePlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing userPlace.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[7]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[6]
            , (android.widget.TextView) bindings[9]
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask tested in executeBindings, so the next pass rewrites
                // all bound views.
                mDirtyFlags = 0x10L;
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
        if (85 == variableId) {
            setPreBooking((com.dorrelix.app.mResponses.ResponsePreBooking) variable);
        }
        else if (98 == variableId) {
            setProvince((com.dorrelix.app.mModels.Province) variable);
        }
        else if (56 == variableId) {
            setIsExpressBooking((java.lang.Boolean) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreBooking(@Nullable com.dorrelix.app.mResponses.ResponsePreBooking PreBooking) {
        this.mPreBooking = PreBooking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setProvince(@Nullable com.dorrelix.app.mModels.Province Province) {
        this.mProvince = Province;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setIsExpressBooking(@Nullable java.lang.Boolean IsExpressBooking) {
        this.mIsExpressBooking = IsExpressBooking;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registers the new userPlace in slot 0 before storing it, so its change events reach
        // onFieldChange and the previous object is no longer observed.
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
        // Slot 0 is the only registered field; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // Only field id 0 dirties the userPlace bit; notifications with any other id return false
        // and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step keeps changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelix.app.mResponses.ResponsePreBooking preBooking = mPreBooking;
        com.dorrelix.app.mModels.Province province = mProvince;
        java.lang.Boolean isExpressBooking = mIsExpressBooking;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;

        java.lang.String userPlaceAddress = null;
        java.lang.String userPlacePlaceName = null;
        boolean preBookingUserPlacesNotNull = false;
        boolean userPlaceNull = false;
        boolean userPlaceNotNull = false;

        // Mask 0x13 covers userPlace, preBooking and the full-rebind bit, since either value can
        // change which card is visible. A null preBooking counts the same as one whose userPlaces
        // is null.
        if ((dirtyFlags & 0x13L) != 0) {
                // read preBooking.userPlaces != null
                preBookingUserPlacesNotNull = (preBooking != null ? preBooking.getUserPlaces() : null) != (null);
            if((dirtyFlags & 0x13L) != 0) {
                // Bits 0x40 and 0x100 mark that userPlaces exist, so userPlace must be checked for
                // null; 0x20 and 0x80 record the other branch.
                if(preBookingUserPlacesNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // A null userPlace leaves both texts null when they are applied below.
                if (userPlace != null) {
                    // read userPlace.address
                    userPlaceAddress = userPlace.getAddress();
                    // read userPlace.placeName
                    userPlacePlaceName = userPlace.getPlaceName();
                }
        }
        // The null checks on userPlace run only on the branch where userPlaces exist.
        if ((dirtyFlags & 0x140L) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                    // read userPlace == null
                    userPlaceNull = (userPlace) == (null);
            }
            if((dirtyFlags & 0x100L) != 0) {
                    // read userPlace != null
                    userPlaceNotNull = (userPlace) != (null);
            }
        }
        // Both flags collapse to false when userPlaces is missing. Example: a preBooking with
        // userPlaces and a null userPlace shows cardviewSelectUserPlace and hides mboundView1;
        // setting a userPlace swaps them; with no userPlaces both stay hidden.
        if ((dirtyFlags & 0x13L) != 0) {
                // read preBooking.userPlaces != null ? userPlace == null : false
                userPlaceNull = preBookingUserPlacesNotNull ? userPlaceNull : false;
                // read preBooking.userPlaces != null ? userPlace != null : false
                userPlaceNotNull = preBookingUserPlacesNotNull ? userPlaceNotNull : false;
        }

        if ((dirtyFlags & 0x13L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewSelectUserPlace, userPlaceNull);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, userPlaceNotNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPlacePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPlaceAddress);
        }
        // Mask 0x1c is province, isExpressBooking or a full rebind; both values go to the adapter
        // together, so a change in either reapplies it with both current values.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedProvince(this.mboundView5, province, isExpressBooking);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
