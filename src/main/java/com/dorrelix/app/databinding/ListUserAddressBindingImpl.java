package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;

/**
 * Binds one address row: contact name, tel and the full shipping address, plus two visibility
 * results that depend on whether the row's place id matches the selected id.
 */
public class ListUserAddressBindingImpl extends ListUserAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text_edit has an id but no bound expression, so it gets slot 6 of the 7-slot bindings
        // array only so the view can be reached.
        sViewsWithIds.put(R.id.text_edit, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ListUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: userPlace in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[5]
            , (com.dorrelix.app.mUtilities.FontAwesome) bindings[6]
            );
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every mask in executeBindings includes it.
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
        if (BR.userPlace == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (BR.selectedId == variableId) {
            setSelectedId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userPlace);
        super.requestRebind();
    }
    @Override
    public void setSelectedId(@Nullable java.lang.Integer SelectedId) {
        // Null is allowed and means nothing is selected.
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedId);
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
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.Integer selectedId = mSelectedId;
        java.lang.String userPlaceContactName = null;
        java.lang.String userPlaceContactTel = null;
        int userPlaceId = 0;
        boolean selectedIdEmpty = false;
        boolean selectedIdEqualsUserPlaceId = false;
        boolean textDeleteVisible = false;

        // A null userPlace leaves both texts null, so they are cleared rather than kept.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userPlace != null) {
                    // read userPlace.contactName
                    userPlaceContactName = userPlace.getContactName();
                    // read userPlace.contactTel
                    userPlaceContactTel = userPlace.getContactTel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read selectedId == null
                selectedIdEmpty = (selectedId) == (null);
                if (userPlace != null) {
                    // read userPlace.id
                    userPlaceId = userPlace.getId();
                }
                // Example: selectedId 5 and place id 5 show the check mark and hide delete;
                // selectedId 7 hides the check mark. With no selection nothing is checked.
                if (!selectedIdEmpty) {
                    // read safeUnbox(selectedId) == userPlace.id
                    selectedIdEqualsUserPlaceId = (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (userPlaceId);
                }
                // delete is shown when nothing is selected or another place is selected
                textDeleteVisible = selectedIdEmpty || !selectedIdEqualsUserPlaceId;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userPlaceContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPlaceContactTel);
            com.dorrelix.app.mUtilities.BindingUtil.setShippingAddress(this.mboundView3, userPlace);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, selectedIdEqualsUserPlaceId);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.textDelete, textDeleteVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): selectedId
        flag 2 (0x4L): null
    flag mapping end*/
}
