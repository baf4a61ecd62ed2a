/*
 * Maps a reply with an error flag and is_phone_verified. Both are boxed Booleans, so either reads
 * null when its key is missing.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponsePhoneVerification {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("is_phone_verified")
    private Boolean isPhoneVerified;

    public ResponsePhoneVerification() {

    }

    public Boolean getError() {
        return error;
    }

    public Boolean getPhoneVerified() {
        return isPhoneVerified;
    }
}
