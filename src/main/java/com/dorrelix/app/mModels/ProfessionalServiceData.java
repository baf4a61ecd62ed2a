/*
 * Read-only record of a row id and the service id it refers to, both parsed by Gson and 0 when
 * absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalServiceData {

    @SerializedName("id")
    private int id;
    @SerializedName("service_id")
    private int serviceId;

    public int getId() {
        return id;
    }

    public int getServiceId() {
        return serviceId;
    }
}
