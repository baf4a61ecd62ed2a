/*
 * Gson model reduced to the "id" of one entry in a Package's "orders" list.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PackageOrder {

    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }
}
