/*
 * Gson target for a save-place call, returning an error flag, a message and the place object from
 * the "user_place" key, which is null if absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserPlace;
import com.google.gson.annotations.SerializedName;

public class ResponseSaveUserPlace {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user_place")
    private UserPlace userPlace;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public UserPlace getUserPlace() {
        return userPlace;
    }
}
