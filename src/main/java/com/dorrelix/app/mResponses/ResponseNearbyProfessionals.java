/*
 * Gson target for nearby professionals: an error flag, message and a "professionals" array of
 * Professional items, which stays null if the key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Professional;

import java.util.ArrayList;

public class ResponseNearbyProfessionals {
    private Boolean error;
    private String message;
    private ArrayList<Professional> professionals;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Professional> getProfessionals() {
        return professionals;
    }
}
