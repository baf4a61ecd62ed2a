package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.District;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseDistrict {
    @SerializedName("error")
    private Boolean error;

    /**
     * Null when districts is absent, so check before iterating; error is boxed and may be null
     * too.
     */
    @SerializedName("districts")
    private ArrayList<District> districts;

    public Boolean getError() {
        return error;
    }

    public ArrayList<District> getDistricts() {
        return districts;
    }
}
