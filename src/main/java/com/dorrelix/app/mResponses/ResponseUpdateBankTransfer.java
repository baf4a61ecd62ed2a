/*
 * Read-only holder that Gson fills from a reply with an error flag, a message and an image_url
 * string. A missing error key reads as false because the field is primitive.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseUpdateBankTransfer {

    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("image_url")
    private String imageUrl;

    public ResponseUpdateBankTransfer() {
    }

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
