/*
 * Gson reads only the error flag, boxed, so it is null when absent.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseDeleteOrderAdditionalHours {
    @SerializedName("error")
    private Boolean error;

    public Boolean getError() {
        return error;
    }
}
