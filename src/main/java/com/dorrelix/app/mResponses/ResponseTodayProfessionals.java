/*
 * Reads a count of professionals for today and an error flag from a JSON reply.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseTodayProfessionals {
    private Boolean error;
    /**
     * Primitive int, so an absent key leaves 0 rather than null.
     */
    @SerializedName("today_professional_qty")
    private int todayProfessionalQty;

    public Boolean getError() {
        return error;
    }

    public int getTodayProfessionalQty() {
        return todayProfessionalQty;
    }

}
