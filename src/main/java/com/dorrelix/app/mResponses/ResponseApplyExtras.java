/*
 * Holds recalculated totals after extras are applied; error is matched by field name, and both
 * totals are Doubles that stay null when absent.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseApplyExtras {
    private Boolean error;
    @SerializedName("total_price")
    private Double totalPrice;
    @SerializedName("total_professional_income")
    private Double totalProfessionalIncome;

    public Boolean getError() {
        return error;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalProfessionalIncome() {
        return totalProfessionalIncome;
    }
}
