/*
 * Result of an update call: an error flag and a message, matched to JSON keys by field name.
 */
package com.dorrelix.app.mResponses;

public class ResponseUpdateIsEnterActivity {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
