package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * How a professional travels; the id (1 car, 2 motorcycle, 3 bus) picks the icon.
 */
public class TransportationType {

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
