/*
 * Carries the error flag and message of a reply; without annotations, Gson matches the keys error
 * and message by field name.
 */
package com.dorrelix.app.mResponses;

public class ResponseAddEvaluation {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
