/*
 * Shows or hides three views of a checklist block, based on a checklist array and a user place.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under one lock, recomputes only the values
 * whose bits are set, and passes them to BindingUtil.setVisible. The user place is also observed,
 * so a property change on it comes back through onFieldChange and sets bit 0x1 again without any
 * setter call.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class AddressChecklistBindingImpl extends AddressChecklistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The checklist layout has an id but no expression, so it is only placed in slot 3 of the
        // bindings array and keeps its tag.
        sViewsWithIds.put(R.id.layout_checklist, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree, and the private constructor picks
        // each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddressChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which the user place takes at
        // index 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardviewChecklist.setTag(null);
        this.layoutAddChecklist.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, and both masks in executeBindings (0x6 and
                // 0x5) include it, so a full rebind recomputes every view.
                mDirtyFlags = 0x4L;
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
        // variable ids of the generated BR class: 19 = checklist, 148 = userPlace
        if (19 == variableId) {
            setChecklist((java.util.ArrayList) variable);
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
    public void setChecklist(@Nullable java.util.ArrayList Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            // Bit 0x2 marks the checklist. The list itself is not observed, so changing its
            // contents in place needs another setChecklist call before the views follow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registering at slot 0 ties the observer to this user place, so its later property
        // changes reach onFieldChange with local field 0.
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
            // The flags are copied and cleared inside the lock, so a setter that runs during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList checklist = mChecklist;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        int checklistCount = 0;
        boolean cardviewChecklistCheckListCountChecklistCountH = false;
        boolean layoutAddChecklistCheckListCountChecklistCountI = false;
        boolean userPlaceIsEmpty = false;
        boolean checklistCountChecklistCountH = false;
        java.lang.String userPlaceAddressType = null;

        // Example: a null or empty list gives a count of 0, which hides the card and shows the add
        // layout. A list of 3 shows the card and hides the add layout.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read checklist != null
                    checklistCount = ((checklist)!= null) ? checklist.size() : 0;
                    // read checklist.size() > 0
                    checklistCountChecklistCountH = (checklistCount) > (0);

                // read checklist.size() > 0 ? true : false
                cardviewChecklistCheckListCountChecklistCountH = checklistCountChecklistCountH ? true : false;

                // read checklist.size() == 0
                layoutAddChecklistCheckListCountChecklistCountI = (checklistCount) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (userPlace != null) {
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                }


                // read TextUtils.isEmpty(userPlace.addressType)
                userPlaceIsEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.cardviewChecklist, cardviewChecklistCheckListCountChecklistCountH);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.layoutAddChecklist, layoutAddChecklistCheckListCountChecklistCountI);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no user place the type stays null, and TextUtils.isEmpty(null) is true. The
            // root therefore shows only while the address type is null or empty.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, userPlaceIsEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
