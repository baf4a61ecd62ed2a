/*
 * Holds an error flag and the account read from the data key, which Gson maps into the userData
 * field.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserData;
import com.google.gson.annotations.SerializedName;

public class ResponseCheckEmailAccount {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("data")
    private UserData userData;

    public Boolean getError() {
        return error;
    }

    public UserData getUserData() {
        return userData;
    }
}
