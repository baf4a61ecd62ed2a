/*
 * Gson target for a login reply: the error flag and message, the User, its UserSetting under
 * "user_setting", and an "is_new_user" flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.User;
import com.dorrelix.app.mModels.UserSetting;
import com.google.gson.annotations.SerializedName;

public class ResponseLogin {
    private Boolean error;
    private String message;
    private User user;

    @SerializedName("user_setting")
    private UserSetting userSetting;

    @SerializedName("is_new_user")
    private Boolean isNewUser;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public UserSetting getUserSetting() {
        return userSetting;
    }

    /**
     * The getter is named getNewUser for the isNewUser field, and the value is boxed, so it is
     * null when the key is absent.
     */
    public Boolean getNewUser() {
        return isNewUser;
    }
}
