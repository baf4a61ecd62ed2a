/*
 * Holds an error flag and the nested AvailableService object read from the available_service key.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.AvailableService;
import com.google.gson.annotations.SerializedName;

public class ResponseAvailableService {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("available_service")
    private AvailableService availableService;

    public Boolean getError() {
        return error;
    }

    public AvailableService getAvailableService() {
        return availableService;
    }
}
