/*
 * Gson maps the name_th and name_en keys of the purpose into two strings; each is null when its
 * key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * The purpose chosen for a service request.
 */
public class ServiceRequestPurpose {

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
