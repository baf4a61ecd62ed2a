/*
 * Reply carrying a UserSetting object with an error flag and message, each bound from its
 * annotated JSON key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserSetting;
import com.google.gson.annotations.SerializedName;

public class ResponseUserSetting {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user_setting")
    private UserSetting userSetting;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when user_setting is absent.
     */
    public UserSetting getUserSetting() {
        return userSetting;
    }
}
