/*
 * Holds the cancel types list and a cancel condition value with an error flag; cancelCondition is
 * a primitive int, so a missing key reads as 0.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.CancelType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseCancelCondition {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("cancel_types")
    private ArrayList<CancelType> cancelTypes;
    @SerializedName("cancel_condition")
    private int cancelCondition;

    public Boolean getError() {
        return error;
    }

    public int getCancelCondition() {
        return cancelCondition;
    }

    public ArrayList<CancelType> getCancelTypes() {
        return cancelTypes;
    }
}
