/*
 * Holds an error flag and a service list. With no @SerializedName, Gson matches the keys "error"
 * and "services" to the field names.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Service;

import java.util.ArrayList;

public class ResponseService {
    private Boolean error;
    private ArrayList<Service> services;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Service> getServices() {
        return services;
    }
}
