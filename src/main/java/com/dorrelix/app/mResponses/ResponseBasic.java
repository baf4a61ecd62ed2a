package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

/**
 * The plain reply of the calls that only report success: error, and a message to show.
 */
public class ResponseBasic {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
