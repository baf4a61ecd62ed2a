/*
 * Reply on verification status, giving the User, phone and LINE verification flags, and LINE login
 * details (a login URL, an image URL and a description), plus an error flag and message. Every
 * field binds from an annotated snake-case key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.User;
import com.google.gson.annotations.SerializedName;

public class ResponseUserVerification {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("user")
    private User user;

    /**
     * Primitive flags, so an absent key reads as not verified.
     */
    @SerializedName("is_phone_verified")
    private boolean isPhoneVerified;

    @SerializedName("is_line_verified")
    private boolean isLineVerified;

    /**
     * These three LINE strings are null when the reply omits them.
     */
    @SerializedName("line_login_url")
    private String lineLoginUrl;

    @SerializedName("line_image_url")
    private String lineImageUrl;

    @SerializedName("line_description")
    private String lineDescription;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public User getUser() {
        return user;
    }

    public boolean isPhoneVerified() {
        return isPhoneVerified;
    }

    public boolean isLineVerified() {
        return isLineVerified;
    }

    public String getLineLoginUrl() {
        return lineLoginUrl;
    }

    public String getLineImageUrl() {
        return lineImageUrl;
    }

    public String getLineDescription() {
        return lineDescription;
    }
}
