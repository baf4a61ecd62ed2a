/*
 * Reply with a list of Professional objects, an error flag and a message; with no annotations,
 * each key matches its field name.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Professional;

import java.util.ArrayList;

public class ResponseUserProfessional {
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
