/*
 * Carries the error flag and message returned after a user token is added.
 */
package com.dorrelix.app.mResponses;

public class ResponseAddUserToken {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
