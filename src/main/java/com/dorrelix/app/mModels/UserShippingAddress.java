/*
 * Holds one shipping address as Gson reads it from JSON: each field is filled from the snake_case
 * key named in its @SerializedName, and the getters and setters only read and write those fields.
 * The province, district and sub-district IDs are Integer, so an absent or null key leaves them
 * null, while id and buildingType are int and default to 0. The nested province, district and
 * sub-district objects have getters but no setters, so callers can change the IDs but not the
 * objects.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserShippingAddress {

    /**
     * Stays 0 when the JSON lacks the key, which cannot be told apart from an explicit 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("tel")
    private String tel;

    @SerializedName("house_no")
    private String houseNo;

    @SerializedName("village_no")
    private String villageNo;

    @SerializedName("soi")
    private String soi;

    @SerializedName("road")
    private String road;

    /**
     * Defaults to 0 when the key is missing.
     */
    @SerializedName("building_type")
    private int buildingType;

    @SerializedName("village")
    private String village;

    @SerializedName("room_no")
    private String roomNo;

    /**
     * May be null, and unboxing null throws NullPointerException, so check it before using it as
     * an int.
     */
    @SerializedName("address_province_id")
    private Integer addressProvinceId;

    @SerializedName("district_id")
    private Integer districtId;

    @SerializedName("sub_district_id")
    private Integer subDistrictId;

    /**
     * Filled only by deserialization; setAddressProvinceId does not touch this object, so after a
     * setter call the ID and the object can disagree.
     */
    @SerializedName("address_province")
    private AddressProvince addressProvince;

    @SerializedName("sub_district")
    private SubDistrict subDistrict;

    @SerializedName("district")
    private District district;

    /**
     * No-arg constructor that Gson can use to create an instance before it sets the fields.
     */
    public UserShippingAddress() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getVillageNo() {
        return villageNo;
    }

    public String getSoi() {
        return soi;
    }

    public String getRoad() {
        return road;
    }

    public int getBuildingType() {
        return buildingType;
    }

    public String getVillage() {
        return village;
    }

    public String getRoomNo() {
        return roomNo;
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

    public AddressProvince getAddressProvince() {
        return addressProvince;
    }

    public SubDistrict getSubDistrict() {
        return subDistrict;
    }

    public District getDistrict() {
        return district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setVillageNo(String villageNo) {
        this.villageNo = villageNo;
    }

    public void setSoi(String soi) {
        this.soi = soi;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setBuildingType(int buildingType) {
        this.buildingType = buildingType;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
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
}
