/*
 * Carries only an error flag and a message, which Gson reads from keys matching the field names.
 */
package com.dorrelix.app.mResponses;

public class ResponseSaveNoProfessionalLog {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
