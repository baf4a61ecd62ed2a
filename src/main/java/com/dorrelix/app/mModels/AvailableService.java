/*
 * Holds two counts that Gson reads from the JSON keys max_number and available_number; if either
 * key is missing, its count stays at 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class AvailableService {

    @SerializedName("max_number")
    private int maxNumber;

    @SerializedName("available_number")
    private int availableNumber;

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getAvailableNumber() {
        return availableNumber;
    }
}
