/*
 * Gson target for checking whether a professional is available, carrying an error flag with an
 * "error_case" code and message, plus the "total_price" and "total_professional_income" amounts.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckProfessionalAvailable {

    /**
     * No annotation, so under Gson's default naming the JSON key is the field name, "error".
     */
    private Boolean error;

    @SerializedName("error_case")
    private String errorCase;

    private String message;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("total_professional_income")
    private Double totalProfessionalIncome;

    public Boolean getError() {
        return error;
    }

    public String getErrorCase() {
        return errorCase;
    }

    public String getMessage() {
        return message;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getTotalProfessionalIncome() {
        return totalProfessionalIncome;
    }
}
