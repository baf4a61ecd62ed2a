/*
 * Gson reads the OTP reply into a boxed error flag, a message and a primitive status code.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseOTP {
    /**
     * Boxed, so it stays null when absent, unlike status.
     */
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    /**
     * The result of a verification: 1 verified, 2 expired; 0 when absent.
     */
    @SerializedName("status")
    private int status;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
