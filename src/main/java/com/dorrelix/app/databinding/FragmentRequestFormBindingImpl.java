/*
 * Keeps the request form views in step with its nine variables. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the whole
 * bit set in one step and updates only the views whose bits are set, with bit 0x200 standing for a
 * full refresh. The address part of the form lives in an included layout with its own binding
 * (mboundView11). Four variables are forwarded to it, and invalidation, pending state, lifecycle
 * owner and execution are passed through so both stay in step. UserPlace is also watched, so a
 * whole-object change it reports marks its bit again.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.ContactData;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.UserPlace;

import java.util.ArrayList;

public class FragmentRequestFormBindingImpl extends FragmentRequestFormBinding {

    /**
     * The slot count of 29 matches the array mapBindings fills: indices 0 to 10 hold views found
     * by binding tag, 11 holds the included address layout placed inside the view at index 1, and
     * 12 to 28 hold the views listed by id below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"request_form_address"},
            new int[] {11},
            new int[] {R.layout.request_form_address});
        // These are the views reached by resource id rather than by tag. Each value is that view's
        // index in the bindings array, and the private constructor casts that same index, so the
        // two must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 12);
        sViewsWithIds.put(R.id.text_edit_contact, 13);
        sViewsWithIds.put(R.id.list_big_cleaning_type, 14);
        sViewsWithIds.put(R.id.cardview_select_date, 15);
        sViewsWithIds.put(R.id.cardview_select_time, 16);
        sViewsWithIds.put(R.id.text_item_type_label, 17);
        sViewsWithIds.put(R.id.cardview_building_type, 18);
        sViewsWithIds.put(R.id.text_item_size_label, 19);
        sViewsWithIds.put(R.id.cardview_place_size, 20);
        sViewsWithIds.put(R.id.edittext_building_size, 21);
        sViewsWithIds.put(R.id.cardview_place_address, 22);
        sViewsWithIds.put(R.id.edittext_building_address, 23);
        sViewsWithIds.put(R.id.list_photo, 24);
        sViewsWithIds.put(R.id.cardview_remark, 25);
        sViewsWithIds.put(R.id.edittext_remark, 26);
        sViewsWithIds.put(R.id.layout_footer, 27);
        sViewsWithIds.put(R.id.button_submit, 28);
    }
    /**
     * There is one bit per variable (0x1 UserPlace, 0x2 provinces, 0x4 contact, 0x8 time, 0x10
     * sub-districts, 0x20 service id, 0x40 building type, 0x80 date, 0x100 districts) plus 0x200
     * for everything. Every access outside this initializer is inside synchronized(this). The
     * starting value -1L marks all bits until the constructor's invalidateAll replaces it with
     * 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views have no field in the base class and are found by tag at indices 0 to 10.
     * mboundView11 is instead the child binding of the included address layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.dorrelix.app.databinding.RequestFormAddressBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings finds every tagged or id-mapped view under root in one pass, producing the
     * 29-slot array the private constructor unpacks.
     */
    public FragmentRequestFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRequestFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, which setUserPlace uses as slot 0.
        // Each cast pulls a base-class view from its fixed index, so reordering the layout without
        // updating these indices would cast the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view's tag is reset to null once it has been taken from the array, leaving
        // the tag free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.RequestFormAddressBinding) bindings[11];
        // This registers the address binding as contained in this one instead of treating it as a
        // separate root binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textBuildingType.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        // setRootTag links root back to this binding, so a later bind on the same root finds it
        // again. invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it drops the individual bits. That loses
                // nothing, because 0x200 is part of every mask executeBindings checks.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, since its own views also need the full
        // refresh.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included address binding also counts, so the result covers the whole
        // form, not just this layout.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This dispatches on the numeric variable id, the same id each setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException for the String, Integer and model variables. The
        // list casts are unchecked, so their element types are not verified here.
        boolean variableSet = true;
        if (4 == variableId) {
            setAddressProvinces((ArrayList<AddressProvince>) variable);
        }
        else if (26 == variableId) {
            setContactData((ContactData) variable);
        }
        else if (122 == variableId) {
            setServiceTime((String) variable);
        }
        else if (148 == variableId) {
            setUserPlace((UserPlace) variable);
        }
        else if (128 == variableId) {
            setSubDistricts((ArrayList<SubDistrict>) variable);
        }
        else if (118 == variableId) {
            setServiceId((Integer) variable);
        }
        else if (14 == variableId) {
            setBuildingTypeId((Integer) variable);
        }
        else if (117 == variableId) {
            setServiceDate((String) variable);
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
     * Every setter follows the same order: store the value, mark one dirty bit under the lock,
     * notify listeners of the property id, then request a rebind. Setting an equal value again
     * still causes a rebind.
     */
    public void setAddressProvinces(@Nullable ArrayList<AddressProvince> AddressProvinces) {
        this.mAddressProvinces = AddressProvinces;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setContactData(@Nullable ContactData ContactData) {
        this.mContactData = ContactData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setServiceTime(@Nullable String ServiceTime) {
        this.mServiceTime = ServiceTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setUserPlace(@Nullable UserPlace UserPlace) {
        // This moves observation slot 0 from the previous UserPlace to the new one before the
        // field changes, so only the current object can later mark bit 0x1 through onFieldChange.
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setServiceId(@Nullable Integer ServiceId) {
        this.mServiceId = ServiceId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setBuildingTypeId(@Nullable Integer BuildingTypeId) {
        this.mBuildingTypeId = BuildingTypeId;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setServiceDate(@Nullable String ServiceDate) {
        this.mServiceDate = ServiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setDistricts(@Nullable ArrayList<District> Districts) {
        this.mDistricts = Districts;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included address binding runs under the same lifecycle
        // owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((UserPlace) object, fieldId);
        }
        return false;
    }
    /**
     * Notifications for a single property (non-zero fieldId) return false here. Only a
     * whole-object change on UserPlace refreshes the views that read it.
     */
    private boolean onChangeUserPlace(UserPlace UserPlace, int fieldId) {
        // field id 0 means every property of the observed object changed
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
        // The bits are taken and cleared in one locked step. A setter that runs during the rest of
        // this method therefore sets fresh bits and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view updated in this pass sees the same
        // value even if a setter runs meanwhile.
        java.util.ArrayList<AddressProvince> addressProvinces = mAddressProvinces;
        com.dorrelix.app.mModels.ContactData contactData = mContactData;
        java.lang.String serviceTime = mServiceTime;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        java.util.ArrayList<SubDistrict> subDistricts = mSubDistricts;
        java.lang.Integer serviceId = mServiceId;
        java.lang.Integer buildingTypeId = mBuildingTypeId;
        java.lang.String serviceDate = mServiceDate;
        java.util.ArrayList<District> districts = mDistricts;
        java.lang.String contactDataEmail = null;
        java.lang.String contactDataTel = null;
        java.lang.String contactDataName = null;
        boolean serviceIdIs13 = false;
        boolean serviceIdIs16 = false;

        // The mask 0x204 is the contact bit or a full refresh. With null contact data the three
        // strings stay null and are still written to the text views below.
        if ((dirtyFlags & 0x204L) != 0) {
                if (contactData != null) {
                    // read contactData.email
                    contactDataEmail = contactData.getEmail();
                    // read contactData.tel
                    contactDataTel = contactData.getTel();
                    // read contactData.name
                    contactDataName = contactData.getName();
                }
        }
        // 0x260 covers service id, building type and full refresh. The two flags depend only on
        // service id, so they are computed under the narrower 0x220. Example: a null serviceId
        // unboxes to 0 through safeUnbox, so both flags are false. A serviceId of 13 makes
        // serviceIdIs13 true and serviceIdIs16 false.
        if ((dirtyFlags & 0x260L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                int serviceIdValue = ViewDataBinding.safeUnbox(serviceId);
                serviceIdIs16 = serviceIdValue == 16;
                serviceIdIs13 = serviceIdValue == 13;
            }
        }
        // This runs when the service id changed or on a full refresh. A null or unmatched id
        // passes false for all three views.
        if ((dirtyFlags & 0x220L) != 0) {
            // mboundView10 and mboundView6 show only for service 13, mboundView2 only for service 16
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, serviceIdIs13);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, serviceIdIs16);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView6, serviceIdIs13);
        }
        // Each forwarded variable goes to the included binding only when its own bit or 0x200 is
        // set (0x202 provinces, 0x300 districts, 0x210 sub-districts, 0x201 place).
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView11.setAddressProvinces(addressProvinces);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView11.setDistricts(districts);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView11.setSubDistricts(subDistricts);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.mboundView11.setUserPlace(userPlace);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contactDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contactDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contactDataTel);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // Both building type id and service id are passed, so this reruns when either one
            // changes (0x40 or 0x20).
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedBuildingType(this.textBuildingType, buildingTypeId, serviceId);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The raw date string is passed through; any formatting is left to BindingUtil.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedDate(this.textDate, serviceDate);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            com.dorrelix.app.mUtilities.BindingUtil.setSelectedTime(this.textTime, serviceTime);
        }
        // This runs last, so the included binding applies the values forwarded above within this
        // same pass.
        executeBindingsOn(mboundView11);
    }
}
