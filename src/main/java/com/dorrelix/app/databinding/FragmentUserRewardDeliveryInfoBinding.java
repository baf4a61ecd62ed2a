/*
 * Fills the reward delivery form from six variables, each with its own setter and dirty bit, and
 * updates only the views whose inputs changed. executeBindings copies and clears the flags under
 * the lock, reads each variable once, and derives the delivery type and building type flags. It
 * then applies grouped updates. The reward group sets the title and which form shows, the user
 * group sets the email, and the address group sets the text fields and the house or condo views.
 * Three picker groups each combine one area id with its list. Bit 0x40 from invalidateAll is in
 * every group's mask, so a full rebind refreshes every group.
 */
package com.dorrelix.app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelix.app.BR;
import com.dorrelix.app.R;
import com.dorrelix.app.mModels.AddressProvince;
import com.dorrelix.app.mModels.District;
import com.dorrelix.app.mModels.Reward;
import com.dorrelix.app.mModels.SubDistrict;
import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserShippingAddress;

import java.util.ArrayList;

/**
 * Binding for R.layout.fragment_user_reward_delivery_info, the form that collects where a redeemed
 * reward goes. The reward's deliveryInfoType shows either the email and tel fields ("email_tel")
 * or the full address form ("full_address"). The address fields, the building type radios and the
 * three area pickers follow userShippingAddress; the pickers name their areas from the loaded
 * province, district and sub-district lists.
 *
 * The layout is not in the app's DataBinderMapperImpl; RewardBinderMapper creates this binding
 * for DataBindingUtil. Dirty bits: 0x1 reward, 0x2 user, 0x4 userShippingAddress, 0x8
 * addressProvinces, 0x10 districts, 0x20 subDistricts, 0x40 full rebind.
 */
public class FragmentUserRewardDeliveryInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the fragment finds by id but that carry no expression take slots 20 to 23, after
        // the bound views 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_tel, 20);
        sViewsWithIds.put(R.id.layout_building_type_house, 21);
        sViewsWithIds.put(R.id.layout_building_type_condo, 22);
        sViewsWithIds.put(R.id.button_save, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView7;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView8;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesome mboundView9;
    @NonNull
    private final com.dorrelix.app.mUtilities.FontAwesomeSolid mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;

    @Nullable
    private Reward mReward;
    @Nullable
    private User mUser;
    @Nullable
    private UserShippingAddress mUserShippingAddress;
    @Nullable
    private ArrayList<AddressProvince> mAddressProvinces;
    @Nullable
    private ArrayList<District> mDistricts;
    @Nullable
    private ArrayList<SubDistrict> mSubDistricts;

    public FragmentUserRewardDeliveryInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the highest slot, 23, or the id-only views would not fit in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserRewardDeliveryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Slots 7 and 9 are FontAwesome icons and slots 8 and 10 FontAwesomeSolid icons. The
        // binding pass shows one icon of each pair, depending on the building type.
        this.mboundView7 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dorrelix.app.mUtilities.FontAwesome) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.dorrelix.app.mUtilities.FontAwesomeSolid) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        setRootTag(root);
        // Runs the first pass with every variable null, so neither form shows until a reward
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every group's mask includes it. For example, 0x40 &
                // 0x4c = 0x40, so the province picker is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * userShippingAddress has no id in BR, so it can be set only through its setter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reward == variableId) {
            setReward((Reward) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else if (BR.addressProvinces == variableId) {
            // The cast checks only that the object is an ArrayList. Its element type is not
            // checked here.
            setAddressProvinces((ArrayList<AddressProvince>) variable);
        }
        else if (BR.districts == variableId) {
            setDistricts((ArrayList<District>) variable);
        }
        else if (BR.subDistricts == variableId) {
            setSubDistricts((ArrayList<SubDistrict>) variable);
        }
        else {
            // Ids not listed above, including any for userShippingAddress, return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setReward(@Nullable Reward Reward) {
        this.mReward = Reward;
        synchronized(this) {
            // Bit 0x1 is in the reward mask only, so a new reward refreshes the title and the form
            // choice alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reward);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 reaches only the email field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setUserShippingAddress(@Nullable UserShippingAddress UserShippingAddress) {
        // The fragment edits one address object in place and sets it again after each change, so
        // every set rebinds the address views.
        this.mUserShippingAddress = UserShippingAddress;
        synchronized(this) {
            // Bit 0x4 is in the address mask and in all three picker masks, so a new address also
            // refreshes every picker.
            mDirtyFlags |= 0x4L;
        }
        // Unlike the other setters, this one sends no notifyPropertyChanged, so property-change
        // callbacks on this binding hear nothing about the address.
        super.requestRebind();
    }
    public void setAddressProvinces(@Nullable ArrayList<AddressProvince> AddressProvinces) {
        this.mAddressProvinces = AddressProvinces;
        synchronized(this) {
            // The province list reaches only the province picker, mask 0x4c. The other two pickers
            // are unaffected.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.addressProvinces);
        super.requestRebind();
    }
    public void setDistricts(@Nullable ArrayList<District> Districts) {
        this.mDistricts = Districts;
        synchronized(this) {
            // The district list reaches only the district picker, mask 0x54.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.districts);
        super.requestRebind();
    }
    public void setSubDistricts(@Nullable ArrayList<SubDistrict> SubDistricts) {
        this.mSubDistricts = SubDistricts;
        synchronized(this) {
            // The sub-district list reaches only the sub-district picker, mask 0x64.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subDistricts);
        super.requestRebind();
    }

    @Nullable
    public ArrayList<SubDistrict> getSubDistricts() {
        // Only the sub-district list has a getter on this binding; the other variables can be set
        // but not read back here.
        return mSubDistricts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a set made during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, and the groups below use only these locals.
        Reward reward = mReward;
        User user = mUser;
        UserShippingAddress userShippingAddress = mUserShippingAddress;
        ArrayList<AddressProvince> addressProvinces = mAddressProvinces;
        ArrayList<District> districts = mDistricts;
        ArrayList<SubDistrict> subDistricts = mSubDistricts;
        java.lang.String rewardTitleEn = null;
        java.lang.String rewardTitleTh = null;
        java.lang.String rewardDeliveryInfoType = null;
        boolean rewardDeliveryInfoTypeEmailTel = false;
        boolean rewardDeliveryInfoTypeFullAddress = false;
        java.lang.String userEmail = null;
        java.lang.String userShippingAddressName = null;
        java.lang.String userShippingAddressTel = null;
        // The default 0 stays when the address is null. It matches neither 1 nor 2, so the solid
        // icons and the condo-only and house-only fields stay hidden.
        int userShippingAddressBuildingType = 0;
        boolean userShippingAddressBuildingTypeHouse = false;
        boolean userShippingAddressBuildingTypeCondo = false;
        java.lang.String userShippingAddressVillage = null;
        java.lang.String userShippingAddressRoomNo = null;
        java.lang.String userShippingAddressHouseNo = null;
        java.lang.String userShippingAddressVillageNo = null;
        java.lang.String userShippingAddressSoi = null;
        java.lang.String userShippingAddressRoad = null;
        java.lang.Integer userShippingAddressAddressProvinceId = null;
        java.lang.Integer userShippingAddressDistrictId = null;
        java.lang.Integer userShippingAddressSubDistrictId = null;

        // Mask 0x41: reward or full rebind.
        if ((dirtyFlags & 0x41L) != 0) {

                if (reward != null) {
                    // read reward.titleEn
                    rewardTitleEn = reward.getTitleEn();
                    // read reward.titleTh
                    rewardTitleTh = reward.getTitleTh();
                    // read reward.deliveryInfoType
                    rewardDeliveryInfoType = reward.getDeliveryInfoType();
                }
                // A null reward or delivery type shows neither form.
                // read reward.deliveryInfoType.equals("email_tel")
                rewardDeliveryInfoTypeEmailTel = ((rewardDeliveryInfoType) != (null)) ? (rewardDeliveryInfoType.equals("email_tel")) : (false);
                // read reward.deliveryInfoType.equals("full_address")
                rewardDeliveryInfoTypeFullAddress = ((rewardDeliveryInfoType) != (null)) ? (rewardDeliveryInfoType.equals("full_address")) : (false);
        }
        // Mask 0x42. For example, an address edit gives 0x4 & 0x42 = 0, so it leaves the email
        // field alone.
        if ((dirtyFlags & 0x42L) != 0) {

                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                }
        }
        // Mask 0x44: address or full rebind.
        if ((dirtyFlags & 0x44L) != 0) {

                if (userShippingAddress != null) {
                    // read userShippingAddress.name
                    userShippingAddressName = userShippingAddress.getName();
                    // read userShippingAddress.tel
                    userShippingAddressTel = userShippingAddress.getTel();
                    // read userShippingAddress.buildingType
                    userShippingAddressBuildingType = userShippingAddress.getBuildingType();
                    // read userShippingAddress.village
                    userShippingAddressVillage = userShippingAddress.getVillage();
                    // read userShippingAddress.roomNo
                    userShippingAddressRoomNo = userShippingAddress.getRoomNo();
                    // read userShippingAddress.houseNo
                    userShippingAddressHouseNo = userShippingAddress.getHouseNo();
                    // read userShippingAddress.villageNo
                    userShippingAddressVillageNo = userShippingAddress.getVillageNo();
                    // read userShippingAddress.soi
                    userShippingAddressSoi = userShippingAddress.getSoi();
                    // read userShippingAddress.road
                    userShippingAddressRoad = userShippingAddress.getRoad();
                }
                // Building type 1 is a house, which takes a village number; type 2 is a condo,
                // which takes a building name and a room number.
                // read userShippingAddress.buildingType == 1
                userShippingAddressBuildingTypeHouse = (userShippingAddressBuildingType) == (1);
                // read userShippingAddress.buildingType == 2
                userShippingAddressBuildingTypeCondo = (userShippingAddressBuildingType) == (2);
        }
        // The area ids are read whenever the address or its list changed, since each picker
        // names its area from the id and the list together.
        if ((dirtyFlags & 0x7cL) != 0) {

                // 0x7c covers bits 0x4 to 0x40. So a district list change (0x10 & 0x7c = 0x10)
                // rereads all three ids, although only the district picker uses its id. The ids
                // are Integer and stay null when the address is null.
                if (userShippingAddress != null) {
                    // read userShippingAddress.addressProvinceId
                    userShippingAddressAddressProvinceId = userShippingAddress.getAddressProvinceId();
                    // read userShippingAddress.districtId
                    userShippingAddressDistrictId = userShippingAddress.getDistrictId();
                    // read userShippingAddress.subDistrictId
                    userShippingAddressSubDistrictId = userShippingAddress.getSubDistrictId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // setMultiLang receives both titles together.
            com.dorrelix.app.mUtilities.BindingUtil.setMultiLang(this.mboundView1, rewardTitleEn, rewardTitleTh);
            // Each form shows only for an exact match of its type string. equals is
            // case-sensitive, so a type such as "Email_Tel" shows neither form.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView2, rewardDeliveryInfoTypeEmailTel);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView4, rewardDeliveryInfoTypeFullAddress);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // rebind does not reset a field the user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userEmail);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The fragment sets the address again after each edit. The same unchanged-text check
            // keeps these fields from jumping while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userShippingAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userShippingAddressTel);
            // Each icon pair is complementary. For a house (1), view 8 shows and view 7 hides; for
            // any other value, the reverse. A condo (2) drives views 9 and 10 the same way.
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView7, !userShippingAddressBuildingTypeHouse);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView8, userShippingAddressBuildingTypeHouse);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView9, !userShippingAddressBuildingTypeCondo);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView10, userShippingAddressBuildingTypeCondo);
            // The village and room fields show only for a condo, and the village-number field only
            // for a house. Hidden fields still receive their stored text, so switching type
            // reveals those values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userShippingAddressVillage);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView11, userShippingAddressBuildingTypeCondo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userShippingAddressRoomNo);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView12, userShippingAddressBuildingTypeCondo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userShippingAddressHouseNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userShippingAddressVillageNo);
            com.dorrelix.app.mUtilities.BindingUtil.setVisible(this.mboundView14, userShippingAddressBuildingTypeHouse);
            // The house number, soi and road fields have no visibility rule and show for every
            // building type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, userShippingAddressSoi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userShippingAddressRoad);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Mask 0x4c: the province picker reruns for a new address or a new province list. A
            // districts change (0x10 & 0x4c = 0) leaves it alone.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectAddressProvince(this.mboundView17, userShippingAddressAddressProvinceId, addressProvinces);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Mask 0x54: the district picker reruns for a new address or a new district list.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectDistrict(this.mboundView18, userShippingAddressDistrictId, districts);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Mask 0x64: a new address or a new sub-district list. "zip_code" is passed unchanged
            // along with the id and the list.
            com.dorrelix.app.mUtilities.BindingUtil.setSelectSubDistrict(this.mboundView19, userShippingAddressSubDistrictId, subDistricts, "zip_code");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): user
        flag 2 (0x4L): userShippingAddress
        flag 3 (0x8L): addressProvinces
        flag 4 (0x10L): districts
        flag 5 (0x20L): subDistricts
        flag 6 (0x40L): null
    flag mapping end*/

    @NonNull
    public static FragmentUserRewardDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding from DataBindingUtil.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_reward_delivery_info, root, attachToRoot);
    }

    @NonNull
    public static FragmentUserRewardDeliveryInfoBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout.
        return DataBindingUtil.bind(view);
    }
}
