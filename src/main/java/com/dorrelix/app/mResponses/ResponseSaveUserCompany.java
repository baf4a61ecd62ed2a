/*
 * Gson target for a save-company call, returning an error flag, a message and the company object
 * from the "user_company" key, which is null if absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserCompany;
import com.google.gson.annotations.SerializedName;

public class ResponseSaveUserCompany {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user_company")
    private UserCompany userCompany;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public UserCompany getUserCompany() {
        return userCompany;
    }
}
