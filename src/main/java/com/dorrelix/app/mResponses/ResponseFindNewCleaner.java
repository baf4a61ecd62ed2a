/*
 * Gson target for a find-new-cleaner request reply, holding just an error flag and message.
 */
package com.dorrelix.app.mResponses;

public class ResponseFindNewCleaner {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
