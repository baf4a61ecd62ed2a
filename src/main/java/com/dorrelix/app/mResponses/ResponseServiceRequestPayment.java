/*
 * Gson target for a service request payment, holding an error flag, a message and the nested
 * payment object, which is null when the "service_request_payment" key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ServiceRequestPayment;
import com.google.gson.annotations.SerializedName;

public class ResponseServiceRequestPayment {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("service_request_payment")
    private ServiceRequestPayment serviceRequestPayment;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ServiceRequestPayment getServiceRequestPayment() {
        return serviceRequestPayment;
    }
}
