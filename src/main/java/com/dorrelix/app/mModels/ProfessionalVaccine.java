/*
 * One vaccine record for a professional as Gson parses it: vaccine id, received date, remark and a
 * position int. Fields are read-only; ints default to 0 and strings to null when keys are absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalVaccine {

    @SerializedName("id")
    private int id;
    @SerializedName("vaccine_id")
    private int vaccineId;
    @SerializedName("received_date")
    private String receivedDate;
    @SerializedName("remark")
    private String remark;
    @SerializedName("position")
    private int position;

    public int getVaccineId() {
        return vaccineId;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getPosition() {
        return position;
    }
}
