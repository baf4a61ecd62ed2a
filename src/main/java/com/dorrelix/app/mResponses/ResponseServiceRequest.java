/*
 * Gson target for a list of service requests with an error flag and message; the list is the one
 * Gson built and is null when "service_requests" is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ServiceRequest;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseServiceRequest {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("service_requests")
    private ArrayList<ServiceRequest> serviceRequests;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ServiceRequest> getServiceRequests() {
        return serviceRequests;
    }
}
