/*
 * Gson target for one professional's detail, plus an error flag, a message and whether a paid
 * order exists.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Professional;
import com.google.gson.annotations.SerializedName;

public class ResponseProfessionalDetail {
    @SerializedName("professional")
    private Professional professional;

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    /**
     * Boxed Boolean, so an absent key gives null, which is neither true nor false; compare with
     * Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("has_paid_order")
    private Boolean hasPaidOrder;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getHasPaidOrder() {
        return hasPaidOrder;
    }

    public Professional getProfessional() {
        return professional;
    }
}
