/*
 * Gson target for deleting a user company, holding just an error flag and message.
 */
package com.dorrelix.app.mResponses;

public class ResponseDeleteUserCompany {

    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
