/*
 * Reply to a profile-picture update, giving an error flag and the URL found under image_url.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateProfilePicture {
    private Boolean error;

    @SerializedName("image_url")
    private String imageUrl;

    public Boolean getError() {
        return error;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
