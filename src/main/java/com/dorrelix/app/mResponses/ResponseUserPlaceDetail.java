/*
 * Flat reply describing one place through separate fields rather than a nested object: ids, name,
 * size, location text and coordinates, plus an error flag. Snake-case keys use annotations; the
 * rest bind by field name.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUserPlaceDetail {
    private Boolean error;
    /**
     * Primitive ints such as id default to 0 when their key is missing.
     */
    private int id;

    @SerializedName("place_name")
    private String placeName;

    /**
     * The size comes twice, as text in place_size and as its id in place_size_id.
     */
    @SerializedName("place_size")
    private String placeSize;

    @SerializedName("place_size_id")
    private int placeSizeId;

    @SerializedName("province_id")
    private int provinceId;

    private String remark;
    private String city;
    private String address;
    /**
     * Boxed Double, so missing coordinates stay null and unboxing them without a check throws.
     */
    private Double latitude;
    private Double longitude;

    public Boolean getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPlaceSize() {
        return placeSize;
    }

    public String getRemark() {
        return remark;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getPlaceSizeId() {
        return placeSizeId;
    }

    public int getProvinceId() {
        return provinceId;
    }
}
