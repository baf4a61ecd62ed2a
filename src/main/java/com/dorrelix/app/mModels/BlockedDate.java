package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * A date the professional is not available; same shape as CleaningDate.
 */
public class BlockedDate {

    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }
}
