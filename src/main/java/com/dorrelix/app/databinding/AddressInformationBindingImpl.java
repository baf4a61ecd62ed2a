/*
 * Binds a UserPlace and three lists (provinces, districts, sub-districts) onto a 21-view address
 * form. Each setter stores its value, ORs in its dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then rewrites only the views whose inputs
 * changed. Only the UserPlace is observed for change notifications, which reach onFieldChange; the
 * lists are noticed only when their setters are called again. From the place, the address type
 * decides which rows are shown, each id picks a label colour and a selected entry, and isDefault
 * drives the switch.
 */
package com.dorrelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public class AddressInformationBindingImpl extends AddressInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id table, mapBindings locates every bound view through
        // its binding tag, so each view's index comes from the layout alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView9;

    /**
     * mapBindings walks the root and fills an array of 21 slots, indices 0 to 20. The private
     * constructor casts each slot to its view type, so a layout with a different view at an index
     * throws ClassCastException there.
     */
    public AddressInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AddressInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot that setUserPlace fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.edittextContactName.setTag(null);
        this.edittextContactTel.setTag(null);
        this.edittextPlaceAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[9];
        this.mboundView9.setTag(null);
        this.switchDefaultAddress.setTag(null);
        this.textAddressProvince.setTag(null);
        this.textDistrict.setTag(null);
        this.textSubDistrict.setTag(null);
        this.textZipCode.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. 0x10 lies
                // inside every section mask checked in executeBindings (0x1f, 0x11, 0x13, 0x15,
                // 0x19), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAddressProvinces((ArrayList<AddressProvince>) variable);
        }
        else if (148 == variableId) {
            setUserPlace((UserPlace) variable);
        }
        else if (128 == variableId) {
            setSubDistricts((ArrayList<SubDistrict>) variable);
        }
        else if (36 == variableId) {
            setDistricts((ArrayList<District>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The list setters only store the reference and set a bit; the list itself is not observed.
     * Adding or removing elements in place therefore triggers no rebind until the setter is called
     * again. For example, setDistricts sets 0x8, which only the 0x19 section tests, so only
     * textDistrict is refreshed.
     */
    public void setAddressProvinces(@Nullable ArrayList<AddressProvince> AddressProvinces) {
        this.mAddressProvinces = AddressProvinces;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setUserPlace(@Nullable UserPlace UserPlace) {
        // Moves the observer in local slot 0 onto this UserPlace, so that its later change
        // notifications arrive at onFieldChange.
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setSubDistricts(@Nullable ArrayList<SubDistrict> SubDistricts) {
        this.mSubDistricts = SubDistricts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setDistricts(@Nullable ArrayList<District> Districts) {
        this.mDistricts = Districts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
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
        // Only a notification with field id 0 marks the place dirty. Notifications for any other
        // field id return false, so the form does not refresh for them.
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
        // Copying and clearing the bits inside the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every section in this pass works from the same
        // values even if a setter replaces one meanwhile.
        java.util.ArrayList<AddressProvince> addressProvinces = mAddressProvinces;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.util.ArrayList<SubDistrict> subDistricts = mSubDistricts;
        java.util.ArrayList<District> districts = mDistricts;
        java.lang.String userPlaceContactName = null;
        java.lang.Integer userPlaceDistrictId = null;
        java.lang.Integer userPlaceIsDefault = null;
        java.lang.Integer userPlaceSubDistrictId = null;
        int userPlaceAddressProvinceIdColorInt = 0;
        boolean userPlaceAddressProvinceIdIsSelected = false;
        java.lang.String userPlaceContactTel = null;
        java.lang.String userPlaceAddressType = null;
        boolean subDistrictIsSelected = false;
        int subDistrictIdRdbColor = 0;
        java.lang.Integer userPlaceAddressProvinceId = null;
        boolean userPlaceAddressTypeIsEmpty = false;
        int userPlaceDistrictIdRdbColor = 0;
        java.lang.String userPlaceAddress = null;
        boolean userPlaceIsDefaultJavaLangIntegerOne = false;
        boolean userPlaceAddressTypeEqualsShipping = false;
        int addressProvinceIdRdbColor = 0;
        boolean userPlaceAddressTypeIsEmptyAddressTypeIsNotEmpty = false;
        boolean userPlaceDistrictIdIsSelected = false;

        // 0x1f covers flags 0 to 4. The getters run even when only a list changed, because the
        // province, district and sub-district sections further down need the ids read here.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null place every value stays null. safeUnbox then yields 0, so each id
                // counts as not selected, the address type counts as empty and the switch ends up
                // off.
                if (userPlace != null) {
                    // read userPlace.contactName
                    userPlaceContactName = userPlace.getContactName();
                    // read userPlace.districtId
                    userPlaceDistrictId = userPlace.getDistrictId();
                    // read userPlace.isDefault
                    userPlaceIsDefault = userPlace.getIsDefault();
                    // read userPlace.subDistrictId
                    userPlaceSubDistrictId = userPlace.getSubDistrictId();
                    // read userPlace.contactTel
                    userPlaceContactTel = userPlace.getContactTel();
                    // read userPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                    // read userPlace.address
                    userPlaceAddress = userPlace.getAddress();
                    // read userPlace.addressProvinceId
                    userPlaceAddressProvinceId = userPlace.getAddressProvinceId();
                }


                // Example: districtId 7 gives true, mboundView11 turns black and bit 0x400 is set.
                // districtId null, 0 or -1 gives txt_hint and bit 0x200.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read safeUnbox(userPlace.districtId) > 0
                    userPlaceDistrictIdIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(userPlaceDistrictId) > 0;
                    // These branch bits go only into the local copy, never into mDirtyFlags, so
                    // they last for this pass alone.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userPlaceDistrictIdIsSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read safeUnbox(userPlace.districtId) > 0 ? @color/black : @color/txt_hint
                    userPlaceDistrictIdRdbColor = userPlaceDistrictIdIsSelected ? getColorFromResource(mboundView11, R.color.black) : getColorFromResource(mboundView11, R.color.txt_hint);
                }


                if ((dirtyFlags & 0x11L) != 0) {
                    // read TextUtils.isEmpty(userPlace.addressType)
                    userPlaceAddressTypeIsEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
                    // Only a non-empty type sets 0x40, and that bit gates the "shipping"
                    // comparison further down.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userPlaceAddressTypeIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !TextUtils.isEmpty(userPlace.addressType)
                    userPlaceAddressTypeIsEmptyAddressTypeIsNotEmpty = !userPlaceAddressTypeIsEmpty;
                }


                if ((dirtyFlags & 0x11L) != 0) {
                    // read userPlace.isDefault != null
                    userPlaceIsDefaultJavaLangIntegerOne = (userPlaceIsDefault) != (null);
                    // A null isDefault sets 0x2000 and the switch value stays false. A non-null
                    // value sets 0x4000, which leads to the comparison with 1 below.
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userPlaceIsDefaultJavaLangIntegerOne) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // read safeUnbox(userPlace.subDistrictId) > 0
                    subDistrictIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(userPlaceSubDistrictId) > 0;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(subDistrictIsSelected) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read safeUnbox(userPlace.subDistrictId) > 0 ? @color/black : @color/txt_hint
                    subDistrictIdRdbColor = subDistrictIsSelected ? getColorFromResource(mboundView14, R.color.black) : getColorFromResource(mboundView14, R.color.txt_hint);
                    // read safeUnbox(userPlace.subDistrictId) > 0 ? @color/black : @color/txt_hint
                    addressProvinceIdRdbColor = subDistrictIsSelected ? getColorFromResource(mboundView17, R.color.black) : getColorFromResource(mboundView17, R.color.txt_hint);
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    // read safeUnbox(userPlace.addressProvinceId) > 0
                    userPlaceAddressProvinceIdIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(userPlaceAddressProvinceId) > 0;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userPlaceAddressProvinceIdIsSelected) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read safeUnbox(userPlace.addressProvinceId) > 0 ? @color/black : @color/txt_hint
                    userPlaceAddressProvinceIdColorInt = userPlaceAddressProvinceIdIsSelected ? getColorFromResource(mboundView9, R.color.black) : getColorFromResource(mboundView9, R.color.txt_hint);
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // read !TextUtils.isEmpty(userPlace.addressType) ? true : false
            userPlaceAddressTypeEqualsShipping = userPlaceAddressTypeIsEmptyAddressTypeIsNotEmpty;
        }
        // Example: "shipping" gives true. "Shipping" gives false because equals is case-sensitive.
        // An empty type never sets 0x40, so the flag stays false.
        if ((dirtyFlags & 0x40L) != 0) {

            // read !TextUtils.isEmpty(userPlace.addressType) && userPlace.addressType.equals("shipping")
            userPlaceAddressTypeEqualsShipping = userPlaceAddressTypeEqualsShipping && (userPlaceAddressType != null ? userPlaceAddressType.equals("shipping") : false);
        }
        // Example: isDefault 1 gives true. 0 or 2 gives false. Null skips this step and stays
        // false.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read userPlace.isDefault == 1
                userPlaceIsDefaultJavaLangIntegerOne = androidx.databinding.ViewDataBinding.safeUnbox(userPlaceIsDefault) == 1;
        }

        // For type "shipping", true goes to rows 1, 3, 4, 6, 15, 18 and 20, and mboundView12
        // receives false. For an empty type only mboundView12 receives true. Any other type sends
        // false to both groups.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextContactName, userPlaceContactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextContactTel, userPlaceContactTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPlaceAddress, userPlaceAddress);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, userPlaceAddressTypeEqualsShipping);
            this.mboundView11.setTextColor(userPlaceDistrictIdRdbColor);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, userPlaceAddressTypeIsEmpty);
            this.mboundView14.setTextColor(subDistrictIdRdbColor);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView15, userPlaceAddressTypeEqualsShipping);
            this.mboundView17.setTextColor(addressProvinceIdRdbColor);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView18, userPlaceAddressTypeEqualsShipping);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView20, userPlaceAddressTypeEqualsShipping);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView3, userPlaceAddressTypeEqualsShipping);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, userPlaceAddressTypeEqualsShipping);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, userPlaceAddressTypeEqualsShipping);
            this.mboundView9.setTextColor(userPlaceAddressProvinceIdColorInt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefaultAddress, userPlaceIsDefaultJavaLangIntegerOne);
        }
        // 0x13 is userPlace, addressProvinces or a full invalidate. The province label is
        // refreshed with both the id and the list whenever either of them changes.
        if ((dirtyFlags & 0x13L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setSelectAddressProvince(this.textAddressProvince, userPlaceAddressProvinceId, addressProvinces);
        }
        // 0x19 adds the districts bit, so replacing the district list refreshes only this label.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setSelectDistrict(this.textDistrict, userPlaceDistrictId, districts);
        }
        // The same id and list feed both views. The key string selects what each view receives:
        // "name" for textSubDistrict and "zip_code" for textZipCode.
        if ((dirtyFlags & 0x15L) != 0) {

            com.dorrelix.app.mUtilities.BindingUtil.setSelectSubDistrict(this.textSubDistrict, userPlaceSubDistrictId, subDistricts, "name");
            com.dorrelix.app.mUtilities.BindingUtil.setSelectSubDistrict(this.textZipCode, userPlaceSubDistrictId, subDistricts, "zip_code");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): addressProvinces
        flag 2 (0x4L): subDistricts
        flag 3 (0x8L): districts
        flag 4 (0x10L): null
        flag 5 (0x20L): userPlace.addressType is empty
        flag 6 (0x40L): userPlace.addressType is not empty
        flag 7 (0x80L): userPlace.addressProvinceId not selected
        flag 8 (0x100L): userPlace.addressProvinceId selected
        flag 9 (0x200L): userPlace.districtId not selected
        flag 10 (0x400L): userPlace.districtId selected
        flag 11 (0x800L): userPlace.subDistrictId not selected
        flag 12 (0x1000L): userPlace.subDistrictId selected
        flag 13 (0x2000L): userPlace.isDefault == null
        flag 14 (0x4000L): userPlace.isDefault != null
        flag 15 (0x8000L): userPlace.subDistrictId not selected
        flag 16 (0x10000L): userPlace.subDistrictId selected
    flag mapping end*/
}
