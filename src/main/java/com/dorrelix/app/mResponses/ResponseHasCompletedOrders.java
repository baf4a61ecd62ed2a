/*
 * Gson target that reads only the "error" flag, and Gson ignores any other keys in the reply.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseHasCompletedOrders {

    @SerializedName("error")
    private Boolean error;

    public Boolean getError() {
        return error;
    }
}
