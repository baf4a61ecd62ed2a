/*
 * Pairs an id with a place size id read by Gson; id has no @SerializedName, so its JSON key is the
 * field name.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserPlaceSize {
    @SerializedName("place_size_id")
    private int placeSizeId;
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlaceSizeId() {
        return placeSizeId;
    }
}
