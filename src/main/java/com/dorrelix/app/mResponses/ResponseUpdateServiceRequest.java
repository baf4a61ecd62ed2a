/*
 * Reply to a service-request update: error flag, message and a ServiceRequest object, each bound
 * by Gson from its annotated key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ServiceRequest;
import com.google.gson.annotations.SerializedName;

public class ResponseUpdateServiceRequest {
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

    /**
     * Null when the reply has no service_request key.
     */
    public ServiceRequest getServiceRequest() {
        return serviceRequest;
    }
}
