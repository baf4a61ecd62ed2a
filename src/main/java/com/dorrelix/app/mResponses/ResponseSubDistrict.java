/*
 * Wraps a reply listing sub-districts, with Gson filling the error flag and the SubDistrict list
 * from their JSON keys.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.SubDistrict;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSubDistrict {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("sub_districts")
    private ArrayList<SubDistrict> subDistricts;

    public Boolean getError() {
        return error;
    }

    /**
     * Null, not empty, when the reply lacks sub_districts.
     */
    public ArrayList<SubDistrict> getSubDistricts() {
        return subDistricts;
    }
}
