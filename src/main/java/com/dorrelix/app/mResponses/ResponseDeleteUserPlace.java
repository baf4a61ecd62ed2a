/*
 * Gson target for deleting a user place, holding just an error flag and message.
 */
package com.dorrelix.app.mResponses;

public class ResponseDeleteUserPlace {

    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
