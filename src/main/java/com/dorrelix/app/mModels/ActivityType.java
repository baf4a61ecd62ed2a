package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

/**
 * An activity type from global-data. The list is also cached as JSON in the session and read
 * back by id, so the keys must round-trip.
 */
public class ActivityType {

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
