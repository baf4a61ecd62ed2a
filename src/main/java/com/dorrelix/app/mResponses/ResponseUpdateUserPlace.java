/*
 * Reply to a place update, returning an error flag and the UserPlace found under the JSON key
 * data.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserPlace;
import com.google.gson.annotations.SerializedName;

public class ResponseUpdateUserPlace {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("data")
    private UserPlace data;

    public Boolean getError() {
        return error;
    }

    public UserPlace getData() {
        return data;
    }
}
