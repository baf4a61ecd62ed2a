/*
 * One photo attached to a service request, holding the imageXl string and a creation-time string
 * exactly as Gson reads them.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestPhoto {

    @SerializedName("id")
    private int id;

    @SerializedName("image_xl")
    private String imageXl;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getImageXl() {
        return imageXl;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
