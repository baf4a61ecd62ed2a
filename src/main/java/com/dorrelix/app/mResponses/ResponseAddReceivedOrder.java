/*
 * Gson reads a boxed error flag and a primitive received-order flag.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseAddReceivedOrder {
    /**
     * Boxed, so null when absent; unboxing it directly would throw.
     */
    @SerializedName("error")
    private Boolean error;

    /**
     * False when absent.
     */
    @SerializedName("is_received_order")
    private boolean isReceivedOrder;

    public Boolean getError() {
        return error;
    }

    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }
}
