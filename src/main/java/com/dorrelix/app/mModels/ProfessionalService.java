/*
 * Pairs a Service with an Experience. The constructor sets both and there are no setters, and the
 * annotations let Gson write or read the pair under the keys "service" and "experience".
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalService {

    @SerializedName("service")
    private Service service;
    @SerializedName("experience")
    private Experience experience;

    public ProfessionalService(Service service, Experience experience) {
        this.service = service;
        this.experience = experience;
    }

    public Service getService() {
        return service;
    }

    public Experience getExperience() {
        return experience;
    }
}
