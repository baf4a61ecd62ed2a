package com.dorrelix.app.mResponses;

public class ResponseLogout {
    /**
     * Keys match field names. An absent error leaves null.
     */
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
