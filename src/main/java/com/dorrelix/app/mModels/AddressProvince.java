package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * A province of the address API (address_provinces), not the global-data Province.
 */
public class AddressProvince {

    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
