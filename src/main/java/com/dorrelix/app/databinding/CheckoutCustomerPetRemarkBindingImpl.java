/*
 * Reflects a UserPlace's pet answer in two rows of icons and a remark card. setUserPlace registers
 * the place as observed local field 0, so a later whole-object change comes back through
 * onFieldChange and onChangeUserPlace, which set the same 0x1 bit a new place sets.
 * executeBindings reads hasPet and petRemark once per pass and derives two booleans from hasPet.
 * Each row passes complementary visibility flags to its two icon views depending on whether its
 * answer is the chosen one.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds the pet question of a place. userPlace.hasPet picks the checked radio (1 yes, 0 no, null
 * neither), and the remark card with the place's pet remark shows only for 1.
 */
public class CheckoutCustomerPetRemarkBindingImpl extends CheckoutCustomerPetRemarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take slots 7 to 11, after the bound views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        // The remark label, the two row layouts and their two radio frames are only looked up;
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.text_pet_remark, 7);
        sViewsWithIds.put(R.id.layout_has_pet, 8);
        sViewsWithIds.put(R.id.radio_has_pet, 9);
        sViewsWithIds.put(R.id.layout_has_no_pet, 10);
        sViewsWithIds.put(R.id.radio_has_no_pet, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView2;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView3;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView4;

    public CheckoutCustomerPetRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: bound views 0 to 6 and the id-only views 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CheckoutCustomerPetRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: userPlace in slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the bound views 0 to 6, the ones carrying binding markers.
        this.cardviewUserPet.setTag(null);
        this.edittextPetRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; both masks in executeBindings are 0x3, so it and the
                // userPlace bit lead to the same recompute.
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
        // userPlace is the only variable; the cast throws ClassCastException for an object of
        // another type.
        if (BR.userPlace == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Drops the listener on any earlier place in slot 0 and listens to the new one; a null
        // place only removes the old listener.
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userPlace);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; a change reported for one named
     * property returns false and sets no bit.
     */
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // 0 means any property of the observable changed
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
        // Snapshot of the field so one pass uses one place even if the setter runs meanwhile.
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.Integer userPlaceHasPet = null;
        java.lang.String userPlacePetRemark = null;
        boolean userPlaceHasPetEquals1 = false;
        boolean userPlaceHasPetEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null userPlace, hasPet stays null: neither radio is checked and the remark
                // card is hidden.
                if (userPlace != null) {
                    // read userPlace.hasPet
                    userPlaceHasPet = userPlace.getHasPet();
                    // read userPlace.petRemark
                    userPlacePetRemark = userPlace.getPetRemark();
                }


                // read userPlace.hasPet == 1
                userPlaceHasPetEquals1 = (userPlaceHasPet != null) && (userPlaceHasPet.intValue() == 1);
                // read userPlace.hasPet == 0
                userPlaceHasPetEquals0 = (userPlaceHasPet != null) && (userPlaceHasPet.intValue() == 0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: hasPet 1 shows the card and gives icons 1 to 4 false, true, true, false;
            // hasPet 0 hides it and gives true, false, false, true; null or any other value hides
            // it and gives true, false, true, false.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewUserPet, userPlaceHasPetEquals1);
            // The remark is set whatever hasPet is, also while the card is hidden; a null
            // userPlace passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPetRemark, userPlacePetRemark);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, !userPlaceHasPetEquals1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, userPlaceHasPetEquals1);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, !userPlaceHasPetEquals0);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, userPlaceHasPetEquals0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): null
    flag mapping end*/
}
