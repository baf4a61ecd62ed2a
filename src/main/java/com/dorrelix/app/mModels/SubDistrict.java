/*
 * Gson reads a sub-district into its numeric id, Thai and English names and zip code, each exposed
 * by a getter.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class SubDistrict {

    /**
     * An absent id reads as 0 because the field is a primitive int.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    /**
     * Kept as the raw string, so leading zeros survive.
     */
    @SerializedName("zip_code")
    private String zipCode;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getZipCode() {
        return zipCode;
    }
}
