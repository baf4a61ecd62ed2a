/*
 * Binds the about-your-place section: from a UserPlace and a Boolean flag it fills the name and
 * remark inputs, the colours and labels for place size and province, and the visibility of two
 * containers. It embeds a pet remark binding and forwards the same UserPlace, invalidation,
 * lifecycle owner and pending-work checks to it. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits, recomputes only the groups
 * whose bits are set, and runs the child binding last.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.R;

public class AddressAboutYourPlaceBindingImpl extends AddressAboutYourPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 9 hold this layout's own views and 10 holds the included child
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The container at index 3 receives the included checkout_customer_pet_remark layout, and
        // the binding for it is placed in slot 10 of the bindings array.
        sIncludes.setIncludes(3, 
            new String[] {"checkout_customer_pet_remark"},
            new int[] {10},
            new int[] { com.dorrelix.app.R.layout.checkout_customer_pet_remark});
        // No views are looked up by resource id here; every slot comes from the layout's binding
        // tags or from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorrelix.app.databinding.CheckoutCustomerPetRemarkBinding mboundView31;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView8;

    public AddressAboutYourPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must match sIncludes, so that slot 10 exists for the child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressAboutYourPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setUserPlace uses to watch the
        // UserPlace.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.edittextPlaceName.setTag(null);
        this.edittextPlaceRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.dorrelix.app.databinding.CheckoutCustomerPetRemarkBinding) bindings[10];
        // Registers the child with this binding as its container.
        setContainedBinding(this.mboundView31);
        this.mboundView6 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[8];
        this.mboundView8.setTag(null);
        this.textPlaceSize.setTag(null);
        this.textProvince.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings (0x5 and 0x6) include
                // it, so every view group is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, otherwise its views could keep stale content after a
        // full refresh of this binding.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the child
        // at its end.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 and 148 match the ids that the two setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (50 == variableId) {
            setHasOriginalProvince((java.lang.Boolean) variable);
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
    public void setHasOriginalProvince(@Nullable Boolean HasOriginalProvince) {
        this.mHasOriginalProvince = HasOriginalProvince;
        synchronized(this) {
            // Bit 0x2 only drives the mboundView1 visibility group in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setUserPlace(@Nullable com.dorrelix.app.mModels.UserPlace UserPlace) {
        // Registers the new place in observer slot 0 in place of any earlier one, so later change
        // notifications from it reach onFieldChange.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot falls through to false and requests
                // no rebind.
                return onChangeUserPlace((com.dorrelix.app.mModels.UserPlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserPlace(com.dorrelix.app.mModels.UserPlace UserPlace, int fieldId) {
        // Only field id 0 marks the place dirty and returns true to request a rebind; other field
        // ids are ignored. Views that depend on single properties therefore update only through a
        // whole-object notification or a new setUserPlace call.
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
            // Flags are copied and zeroed under the lock, so changes arriving during this pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasOriginalProvince = mHasOriginalProvince;
        boolean isPlaceSizeChecked = false;
        boolean isProvinceChecked = false;
        boolean addressTypeString0IsEmpty = false;
        int placeSizeIconColor = 0;
        java.lang.String userPlacePlaceName = null;
        com.dorrelix.app.mModels.UserPlace userPlace = mUserPlace;
        int userPlacePlaceSizeId = 0;
        boolean hasOriginalProvince1 = false;
        int userPlaceProvinceId = 0;
        java.lang.String userPlaceAddressType = null;
        int placeSizeTextColor = 0;
        java.lang.String userPlaceRemark = null;
        int provinceIconColor = 0;

        // Mask 0x6 means the flag changed or a full refresh is due; safeUnbox turns a null flag
        // into false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read hasOriginalProvince
            hasOriginalProvince1 = androidx.databinding.ViewDataBinding.safeUnbox(hasOriginalProvince);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null place the ids stay 0 and the strings stay null, which leads to hint
                // colours and an address-type emptiness check of true.
                if (userPlace != null) {
                    // read UserPlace.placeSizeId
                    userPlacePlaceSizeId = userPlace.getPlaceSizeId();
                    // read UserPlace.provinceId
                    userPlaceProvinceId = userPlace.getProvinceId();
                    // read UserPlace.remark
                    userPlaceRemark = userPlace.getRemark();
                    // read UserPlace.addressType
                    userPlaceAddressType = userPlace.getAddressType();
                    // read UserPlace.placeName
                    userPlacePlaceName = userPlace.getPlaceName();
                }
                // read UserPlace.placeSizeId > 0
                isPlaceSizeChecked = (userPlacePlaceSizeId) > (0);
                // read UserPlace.provinceId > 0
                isProvinceChecked = (userPlaceProvinceId) > (0);
                // read TextUtils.isEmpty(UserPlace.addressType)
                addressTypeString0IsEmpty = android.text.TextUtils.isEmpty(userPlaceAddressType);
            // Example: a placeSizeId of 3 makes isPlaceSizeChecked true, so the place size icon
            // and label resolve R.color.black; a placeSizeId of 0 or less gives R.color.txt_hint.
            if((dirtyFlags & 0x5L) != 0) {
                if(isPlaceSizeChecked) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // Province follows the same rule on provinceId, with 0 or less counting as unset.
            if((dirtyFlags & 0x5L) != 0) {
                if(isProvinceChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read UserPlace.placeSizeId > 0 ? @color/black : @color/txt_hint
                placeSizeIconColor = isPlaceSizeChecked ? getColorFromResource(mboundView6, R.color.black) : getColorFromResource(mboundView6, R.color.txt_hint);
                // Place size colours both its icon mboundView6 and the textPlaceSize label, while
                // province colours only its icon mboundView8 and leaves the textProvince colour
                // untouched.
                placeSizeTextColor = isPlaceSizeChecked ? getColorFromResource(textPlaceSize, R.color.black) : getColorFromResource(textPlaceSize, R.color.txt_hint);
                // read UserPlace.provinceId > 0 ? @color/black : @color/txt_hint
                provinceIconColor = isProvinceChecked ? getColorFromResource(mboundView8, R.color.black) : getColorFromResource(mboundView8, R.color.txt_hint);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means the place changed or a full refresh is due; all place-derived views
            // are written together, also when the place is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPlaceName, userPlacePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPlaceRemark, userPlaceRemark);
            // Root visibility is driven by whether addressType is empty, and a null place counts
            // as empty.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView0, addressTypeString0IsEmpty);
            // The province id feeds both mboundView2 and textProvince, through two different
            // BindingUtil methods.
            com.dorrelix.app.mUtilities.BindingUtil.setProvince(this.mboundView2, userPlaceProvinceId);
            // Passes the same place to the included binding; its views are updated when
            // executeBindingsOn runs it below.
            this.mboundView31.setUserPlace(userPlace);
            this.mboundView6.setTextColor(placeSizeIconColor);
            this.mboundView8.setTextColor(provinceIconColor);
            this.textPlaceSize.setTextColor(placeSizeTextColor);
            com.dorrelix.app.mUtilities.BindingUtil.setSelectPlaceSize(this.textPlaceSize, userPlacePlaceSizeId);
            com.dorrelix.app.mUtilities.BindingUtil.setSelectProvince(this.textProvince, userPlaceProvinceId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 visibility depends only on the flag, so a null flag acts as false.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView1, hasOriginalProvince1);
        }
        // Runs last, so the child applies the place that was handed to it above in the same pass.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userPlace
        flag 1 (0x2L): hasOriginalProvince
        flag 2 (0x4L): null
        flag 3 (0x8L): userPlace.placeSizeId > 0 ? @color/black : @color/txt_hint == false
        flag 4 (0x10L): userPlace.placeSizeId > 0 ? @color/black : @color/txt_hint == true
        flag 5 (0x20L): userPlace.provinceId > 0 ? @color/black : @color/txt_hint == false
        flag 6 (0x40L): userPlace.provinceId > 0 ? @color/black : @color/txt_hint == true
        flag 7 (0x80L): userPlace.placeSizeId > 0 ? @color/black : @color/txt_hint == false
        flag 8 (0x100L): userPlace.placeSizeId > 0 ? @color/black : @color/txt_hint == true
    flag mapping end*/
}
