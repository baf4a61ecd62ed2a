/*
 * Reply listing the user's companies: error flag, message and a UserCompany list, each read from
 * the JSON key in its annotation.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserCompany;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserCompany {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user_companies")
    private ArrayList<UserCompany> userCompanies;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when user_companies is absent, so iterating it needs a null check.
     */
    public ArrayList<UserCompany> getUserCompanies() {
        return userCompanies;
    }
}
