/*
 * Holds a shipping-cost reply read by Gson: an error flag, a message and the cost, each filled
 * from the JSON key named in its annotation.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseShippingCost {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("shipping_cost")
    private Double shippingCost;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boxed Double, so null when the reply has no shipping_cost key.
     */
    public Double getShippingCost() {
        return shippingCost;
    }
}
