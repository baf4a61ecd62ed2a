/*
 * Gson target for a tip result, holding an error flag, a message and one nested tip object that
 * stays null if the "professional_tip" key is missing.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.ProfessionalTip;
import com.google.gson.annotations.SerializedName;

public class ResponseProfessionalTip {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("professional_tip")
    private ProfessionalTip professionalTip;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ProfessionalTip getProfessionalTip() {
        return professionalTip;
    }
}
