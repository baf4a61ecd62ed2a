/*
 * Gson model of one product photo that holds the imageSm and imageXl strings, a position and a
 * creation time kept as a raw string. All fields are read-only after parsing. position defaults to
 * 0 when absent, so a photo without one cannot be told apart from one at position 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProductPhoto {

    @SerializedName("id")
    private int id;

    @SerializedName("image_sm")
    private String imageSm;

    @SerializedName("image_xl")
    private String imageXl;

    @SerializedName("position")
    private int position;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getImageSm() {
        return imageSm;
    }

    public String getImageXl() {
        return imageXl;
    }

    public int getPosition() {
        return position;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
