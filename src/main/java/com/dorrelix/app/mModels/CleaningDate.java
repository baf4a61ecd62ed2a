/*
 * Wraps one date string, read by Gson from the date key.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class CleaningDate {

    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }
}
