/*
 * Holds the reply to adding a service request: an error flag, a message and the nested
 * ServiceRequest object.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ServiceRequest;
import com.google.gson.annotations.SerializedName;

public class ResponseAddServiceRequest {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("service_request")
    private ServiceRequest serviceRequest;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }
}
