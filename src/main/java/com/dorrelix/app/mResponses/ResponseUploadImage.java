/*
 * Read-only holder that Gson fills from a reply with a Boolean error flag, image_url and a
 * message. Unlike a primitive flag, error is null when its key is absent.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUploadImage {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("message")
    private String message;

    public ResponseUploadImage() {
    }

    public Boolean getError() {
        return error;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }
}
