/*
 * Links a professional to a district as Gson parses it: both ids are ints (0 when absent), and the
 * nested District object stays null if the JSON omits it. Nothing can be changed after parsing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalDistrict {

    @SerializedName("id")
    private int id;
    @SerializedName("professional_id")
    private int professionalId;
    @SerializedName("district_id")
    private int districtId;
    @SerializedName("district")
    private District district;

    public int getId() {
        return id;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public District getDistrict() {
        return district;
    }
}
