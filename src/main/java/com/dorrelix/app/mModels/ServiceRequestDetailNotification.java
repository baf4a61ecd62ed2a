/*
 * Carries only a service request id from a notification payload, and a missing key leaves it at 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestDetailNotification {

    @SerializedName("service_request_id")
    private int serviceRequestId;

    public int getServiceRequestId() {
        return serviceRequestId;
    }
}
