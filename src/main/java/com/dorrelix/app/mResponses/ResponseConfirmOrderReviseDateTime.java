/*
 * Gson target for confirming a revised order date and time: an error flag, the "confirm_action"
 * value and "cleaning_date", kept as the raw JSON string rather than a parsed date.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseConfirmOrderReviseDateTime {
    private Boolean error;

    @SerializedName("confirm_action")
    private String confirmAction;

    @SerializedName("cleaning_date")
    private String cleaningDate;

    public Boolean getError() {
        return error;
    }

    public String getConfirmAction() {
        return confirmAction;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }
}
