/*
 * Holds one saved place of a user as Gson fills it from JSON, each field read from the key named
 * in its @SerializedName, with the province, district and sub-district also arriving as nested
 * model objects. The class extends BaseObservable, but its setters only assign their field and
 * raise no change notice, so bound views see an edit only when something else calls a notify
 * method. Every field has a getter; userId has no setter, so it changes only through
 * deserialization.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UserPlace extends BaseObservable {

    /**
     * Primitive int fields stay 0 when their key is missing from the JSON, so an id of 0 cannot be
     * told apart from an absent one.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    /**
     * The three address ids are Integer rather than int, so a missing or null key leaves them
     * null; unboxing one to int without a null check throws NullPointerException.
     */
    @SerializedName("address_province_id")
    private Integer addressProvinceId;
    @SerializedName("district_id")
    private Integer districtId;
    @SerializedName("sub_district_id")
    private Integer subDistrictId;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_tel")
    private String contactTel;
    @SerializedName("remark")
    private String remark;
    @SerializedName("pet_remark")
    private String petRemark;
    /**
     * provinceId is read from a different key than addressProvinceId; the two are separate fields
     * and nothing in this class keeps them in step.
     */
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("place_size_id")
    private int placeSizeId;
    /**
     * workHour, latitude and longitude are Double wrappers, so they are null rather than 0.0 when
     * the JSON lacks them.
     */
    @SerializedName("work_hour")
    private Double workHour;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("place_name")
    private String placeName;
    @SerializedName("address")
    private String address;
    /**
     * A missing checklist key leaves this field null rather than an empty list, so callers must
     * check before iterating.
     */
    @SerializedName("checklist")
    private ArrayList<String> checklist;
    /**
     * These nested objects are parsed on their own and are not tied to the matching id fields
     * above, so either may be present without the other.
     */
    @SerializedName("address_province")
    private AddressProvince addressProvince;
    @SerializedName("district")
    private District district;
    @SerializedName("sub_district")
    private SubDistrict subDistrict;
    @SerializedName("address_type")
    private String addressType;
    /**
     * isDefault and hasPet are Integer, so each may be null; the code here gives no meaning to
     * their values.
     */
    @SerializedName("is_default")
    private Integer isDefault;
    @SerializedName("has_pet")
    private Integer hasPet;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getPetRemark() {
        return petRemark;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getPlaceSizeId() {
        return placeSizeId;
    }

    public Double getWorkHour() {
        return workHour;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public ArrayList<String> getChecklist() {
        return checklist;
    }

    public AddressProvince getAddressProvince() {
        return addressProvince;
    }

    public District getDistrict() {
        return district;
    }

    public SubDistrict getSubDistrict() {
        return subDistrict;
    }

    public String getAddressType() {
        return addressType;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPetRemark(String petRemark) {
        this.petRemark = petRemark;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setPlaceSizeId(int placeSizeId) {
        this.placeSizeId = placeSizeId;
    }

    public void setWorkHour(Double workHour) {
        this.workHour = workHour;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getChecklist.
     */
    public void setChecklist(ArrayList<String> checklist) {
        this.checklist = checklist;
    }

    public Integer getAddressProvinceId() {
        return addressProvinceId;
    }

    public Integer getDistrictId() {
        return districtId;
    }

    public Integer getSubDistrictId() {
        return subDistrictId;
    }

    public void setAddressProvinceId(Integer addressProvinceId) {
        this.addressProvinceId = addressProvinceId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public void setSubDistrictId(Integer subDistrictId) {
        this.subDistrictId = subDistrictId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getHasPet() {
        return hasPet;
    }

    public void setHasPet(Integer hasPet) {
        this.hasPet = hasPet;
    }
}
