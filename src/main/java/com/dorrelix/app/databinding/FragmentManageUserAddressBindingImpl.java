/*
 * Binds the manage-user-address screen: a root RelativeLayout holds a LinearLayout, and four
 * included sub-layouts with their own bindings are inflated into it, next to a footer and a save
 * button. Each setter stores its value, sets a dirty bit, notifies property listeners and asks for
 * a rebind. executeBindings later copies and clears the bits and forwards only the changed values
 * to the child bindings, then runs the children's pending bindings. userPlace is the only observed
 * variable, so a change reported by the UserPlace object itself reaches this binding through
 * onFieldChange. invalidateAll and setLifecycleOwner cascade to all four children so they stay in
 * step with this parent.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class FragmentManageUserAddressBindingImpl extends FragmentManageUserAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 8, the same slot count later passed to mapBindings. The four
        // includes live inside slot 1, the LinearLayout, and fill slots 2 to 5 in the order of the
        // three parallel arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"address_about_your_place", "address_information", "address_location", "address_checklist"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.address_about_your_place, R.layout.address_information, R.layout.address_location, R.layout.address_checklist});
        // Views that have ids but no expressions get slots 6 and 7, which the private constructor
        // casts into the base class's footer and save button fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_footer, 6);
        sViewsWithIds.put(R.id.button_save, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.dorrelix.app.databinding.AddressAboutYourPlaceBinding mboundView11;
    @NonNull
    private final com.dorrelix.app.databinding.AddressInformationBinding mboundView12;
    @NonNull
    private final com.dorrelix.app.databinding.AddressLocationBinding mboundView13;
    @NonNull
    private final com.dorrelix.app.databinding.AddressChecklistBinding mboundView14;

    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): hasOriginalProvince
        flag 2 (0x4L): checklist
        flag 3 (0x8L): addressProvinces
        flag 4 (0x10L): districts
        flag 5 (0x20L): subDistricts
        flag 6 (0x40L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentManageUserAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 8-entry array indexed by the slot
        // numbers set up in the static block; the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentManageUserAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed objects, matching the single registration slot 0
        // that setUserPlace uses.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.dorrelix.app.databinding.AddressAboutYourPlaceBinding) bindings[2];
        // Marks the child as contained by this binding, so its bindings are run from this parent's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.dorrelix.app.databinding.AddressInformationBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorrelix.app.databinding.AddressLocationBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dorrelix.app.databinding.AddressChecklistBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first pass pushes all six values, null ones
        // included, to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x40; for example 0x42 and 0x41 both match it.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or if any child does; the
            // children are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is compared against fixed integers. An unknown id returns false, so the
        // caller can tell the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (50 == variableId) {
            setHasOriginalProvince((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setChecklist((java.util.ArrayList) variable);
        }
        else if (4 == variableId) {
            setAddressProvinces((java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince>) variable);
        }
        else if (36 == variableId) {
            setDistricts((java.util.ArrayList<com.dorrelix.app.mModels.District>) variable);
        }
        else if (128 == variableId) {
            setSubDistricts((java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict>) variable);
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
    public void setHasOriginalProvince(@Nullable java.lang.Boolean HasOriginalProvince) {
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // listeners with the id that setVariable matches, then schedule a rebind. Setting the same
        // value again still marks it dirty.
        this.mHasOriginalProvince = HasOriginalProvince;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setChecklist(@Nullable java.util.ArrayList Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAddressProvinces(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince> AddressProvinces) {
        this.mAddressProvinces = AddressProvinces;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDistricts(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.District> Districts) {
        this.mDistricts = Districts;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setSubDistricts(@Nullable java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict> SubDistricts) {
        this.mSubDistricts = SubDistricts;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Moves the observation in local slot 0 to the new object, so later changes on that
        // UserPlace come back through onFieldChange.
        updateRegistration(0, UserPlace);
        this.mUserPlace = UserPlace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings share this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is ever registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // Field id 0 re-marks flag 0 as a whole-object change. Any other field id returns false,
        // so a change to a single UserPlace property does not rebind this parent.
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
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasOriginalProvince = mHasOriginalProvince;
        java.util.ArrayList checklist = mChecklist;
        java.util.ArrayList<com.dorrelix.app.mModels.AddressProvince> addressProvinces = mAddressProvinces;
        java.util.ArrayList<com.dorrelix.app.mModels.District> districts = mDistricts;
        java.util.ArrayList<com.dorrelix.app.mModels.SubDistrict> subDistricts = mSubDistricts;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;

        // Each mask is one variable's bit plus the 0x40 invalidate bit. For example, after only
        // setDistricts the flags are 0x10, so only the 0x50 test passes and only districts is
        // forwarded.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView11.setHasOriginalProvince(hasOriginalProvince);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // All four children receive the same userPlace whenever it is replaced or its
            // whole-object change fires.
            this.mboundView11.setUserPlace(userPlace);
            this.mboundView12.setUserPlace(userPlace);
            this.mboundView13.setUserPlace(userPlace);
            this.mboundView14.setUserPlace(userPlace);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView12.setAddressProvinces(addressProvinces);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView12.setDistricts(districts);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView12.setSubDistricts(subDistricts);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView14.setChecklist(checklist);
        }
        // Runs each child's pending bindings immediately, after the values above have been handed
        // down, so parent and children update in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
}
