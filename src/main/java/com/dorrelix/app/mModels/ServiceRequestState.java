package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a service request's progress, shown in the step view.
 */
public class ServiceRequestState {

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
