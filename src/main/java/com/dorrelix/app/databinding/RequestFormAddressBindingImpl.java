/*
 * Binds an address form card to a UserPlace and to province, district and sub-district lists. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The UserPlace
 * is also registered as observed local field 0, so a whole-object change notification reaches
 * onFieldChange and marks it dirty in the same way. Ids above zero give their matching
 * FontAwesomeSolid view the black colour and other ids the txt_hint colour, and each list is
 * passed with its id to a BindingUtil selector.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;

public class RequestFormAddressBindingImpl extends RequestFormAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only edittext_tel is located by view id, into slot 9 of the bindings array; the other
        // slots are found through layout tags, and there are no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edittext_tel, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The three FontAwesomeSolid views each get a text colour chosen from one UserPlace id:
     * province for mboundView3, district for mboundView5 and sub-district for mboundView8.
     */
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView3;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView5;
    /**
     * Its visibility input is whether UserPlace.addressType is empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView8;

    public RequestFormAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array, indices 0 to 9, which the
        // private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RequestFormAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the single UserPlace slot used by
        // setUserPlace.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the lookup tags on each tagged view detaches them from the binding map once the
        // references are held in fields; slot 9 is found by id, so it carries no tag to clear.
        this.edittextAddress.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[8];
        this.mboundView8.setTag(null);
        this.textAddressProvince.setTag(null);
        this.textDistrict.setTag(null);
        this.textSubDistrict.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the 0x20 full-refresh bit, so
        // the first executeBindings rebinds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this forces all views to
                // rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called during binding, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids are matched against fixed values, and a wrong object type fails the cast
        // with a ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setAddressProvinces((java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince>) variable);
        }
        else if (26 == variableId) {
            setContactData((com.dorrelix.app.mModels.ContactData) variable);
        }
        else if (148 == variableId) {
            setUserPlace((com.dorrelix.app.mModels.UserPlace) variable);
        }
        else if (128 == variableId) {
            setSubDistricts((java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict>) variable);
        }
        else if (36 == variableId) {
            setDistricts((java.util.ArrayList<com.dorrelix.app.mModels.District>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressProvinces(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince> AddressProvinces) {
        this.mAddressProvinces = AddressProvinces;
        synchronized(this) {
            // Bit 0x2 appears only in masks 0x3b and 0x23, so a new province list reruns just the
            // province selector.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setContactData(@Nullable com.dorrelix.app.mModels.ContactData ContactData) {
        // Only the field is stored: no dirty bit is set, no notification is sent and no rebind is
        // requested, and executeBindings never reads this value.
        this.mContactData = ContactData;
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registers the new UserPlace as observed local field 0, so its change events arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new UserPlace refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setSubDistricts(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict> SubDistricts) {
        this.mSubDistricts = SubDistricts;
        synchronized(this) {
            // Bit 0x8 matches only masks 0x3b and 0x29, which drive the sub-district selector.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setDistricts(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.District> Districts) {
        this.mDistricts = Districts;
        synchronized(this) {
            // Bit 0x10 matches only masks 0x3b and 0x31, which drive the district selector.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // field id 0 means all properties changed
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
        // The flags are taken and cleared under the lock, so a setter that runs while binding is
        // in progress adds its bits to a fresh value and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userPlaceAddressTypeEmpty = false;
        java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince> addressProvinces = mAddressProvinces;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.lang.Integer userPlaceAddressProvinceId = null;
        java.lang.Integer userPlaceDistrictId = null;
        int colorResourceMboundView5StringBlackMboundView5StringTxtHint = 0;
        java.lang.Integer userPlaceSubDistrictId = null;
        java.lang.String userPlaceAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPlaceDistrictIdInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPlaceAddressProvinceIdInt0 = false;
        int colorResourceMboundView8StringBlackMboundView8StringTxtHint = 0;
        int colorResourceMboundView3StringBlackMboundView3StringTxtHint = 0;
        java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict> subDistricts = mSubDistricts;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserPlaceSubDistrictIdInt0 = false;
        java.util.ArrayList<com.dorrelix.app.mModels.District> districts = mDistricts;
        boolean userPlaceNotNull = false;

        // 0x3b is the union of every input bit. For example, setDistricts alone leaves 0x10, which
        // passes here and at 0x31 but fails 0x21, 0x29 and 0x23, so only setSelectDistrict runs
        // below.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // A null UserPlace leaves the id null, and that null is passed on to the selector.
                if (userPlace != null) {
                    // read userPlace.getDistrictId()
                    userPlaceDistrictId = userPlace.getDistrictId();
                }
                // The colour depends only on the UserPlace, so a change to the list alone reads
                // the id for the selector but leaves the colour untouched.
                if ((dirtyFlags & 0x21L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getDistrictId()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxUserPlaceDistrictIdInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(userPlaceDistrictId)) > (0);
                    if(androidxDatabindingViewDataBindingSafeUnboxUserPlaceDistrictIdInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getDistrictId())) > (0) ? @color/black : @color/txt_hint
                    colorResourceMboundView5StringBlackMboundView5StringTxtHint = ((androidxDatabindingViewDataBindingSafeUnboxUserPlaceDistrictIdInt0) ? (getColorFromResource(mboundView5, R.color.black)) : (getColorFromResource(mboundView5, R.color.txt_hint)));
                }
            }

            if ((dirtyFlags & 0x29L) != 0) {
                if (userPlace != null) {
                    // read userPlace.getSubDistrictId()
                    userPlaceSubDistrictId = userPlace.getSubDistrictId();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getSubDistrictId()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxUserPlaceSubDistrictIdInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(userPlaceSubDistrictId)) > (0);
                    if(androidxDatabindingViewDataBindingSafeUnboxUserPlaceSubDistrictIdInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getSubDistrictId())) > (0) ? @color/black : @color/txt_hint
                    colorResourceMboundView8StringBlackMboundView8StringTxtHint = ((androidxDatabindingViewDataBindingSafeUnboxUserPlaceSubDistrictIdInt0) ? (getColorFromResource(mboundView8, R.color.black)) : (getColorFromResource(mboundView8, R.color.txt_hint)));
                }
            }

            // These three values feed only the views refreshed under mask 0x21.
            if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String userPlaceAddressType = null;
                if (userPlace != null) {
                    // read userPlace.address
                    userPlaceAddress = userPlace.getAddress();
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                }
                // read (userPlace) != (null)
                userPlaceNotNull = (userPlace) != (null);
                // read TextUtils.isEmpty(userPlace.addressType)
                userPlaceAddressTypeEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
            }

            if ((dirtyFlags & 0x23L) != 0) {
                if (userPlace != null) {
                    // read userPlace.getAddressProvinceId()
                    userPlaceAddressProvinceId = userPlace.getAddressProvinceId();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getAddressProvinceId()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxUserPlaceAddressProvinceIdInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(userPlaceAddressProvinceId)) > (0);
                    if(androidxDatabindingViewDataBindingSafeUnboxUserPlaceAddressProvinceIdInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(userPlace.getAddressProvinceId())) > (0) ? @color/black : @color/txt_hint
                    colorResourceMboundView3StringBlackMboundView3StringTxtHint = ((androidxDatabindingViewDataBindingSafeUnboxUserPlaceAddressProvinceIdInt0) ? (getColorFromResource(mboundView3, R.color.black)) : (getColorFromResource(mboundView3, R.color.txt_hint)));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // All six views update together. With a null UserPlace, the address text is null,
            // mboundView0 gets false, mboundView6 gets true, and all three colours resolve to
            // txt_hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextAddress, userPlaceAddress);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, userPlaceNotNull);
            this.mboundView3.setTextColor(colorResourceMboundView3StringBlackMboundView3StringTxtHint);
            this.mboundView5.setTextColor(colorResourceMboundView5StringBlackMboundView5StringTxtHint);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, userPlaceAddressTypeEmpty);
            this.mboundView8.setTextColor(colorResourceMboundView8StringBlackMboundView8StringTxtHint);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The id and the list may each be null when unset; they are passed through unchanged.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectAddressProvince(this.textAddressProvince, userPlaceAddressProvinceId, addressProvinces);
        }
        if ((dirtyFlags & 0x31L) != 0) {


                com.dorrelix.app.mUtilities.BindingUtil.setSelectDistrict(this.textDistrict, userPlaceDistrictId, districts);
        }
        if ((dirtyFlags & 0x29L) != 0) {


                // Unlike the province and district selectors, this one also receives the literal
                // "name".
                com.dorrelix.app.mUtilities.BindingUtil.setSelectSubDistrict(this.textSubDistrict, userPlaceSubDistrictId, subDistricts, "name");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
