/*
 * Result of a payment update: an error flag and a message, bound by field name.
 */
package com.dorrelix.app.mResponses;

public class ResponseUpdatePayment {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
