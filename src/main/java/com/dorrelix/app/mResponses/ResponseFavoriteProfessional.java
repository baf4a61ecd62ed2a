/*
 * Gson target for a favorite-professional action reply, holding just an error flag and message.
 */
package com.dorrelix.app.mResponses;

public class ResponseFavoriteProfessional {
    private Boolean error;
    private String message;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
