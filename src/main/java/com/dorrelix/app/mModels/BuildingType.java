/*
 * Gson maps the name_th and name_en keys of a building type into two strings, read through plain
 * getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * The building type of a service request.
 */
public class BuildingType {

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
