/*
 * Carries the reply for a saved place; with no annotations, Gson matches error, id and data by
 * field name, and id reads as 0 when absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserPlace;

public class ResponseAddUserPlace {
    private Boolean error;
    private int id;
    private UserPlace data;

    public Boolean getError() {
        return error;
    }

    public int getId() {
        return id;
    }

    public UserPlace getData() {
        return data;
    }
}
