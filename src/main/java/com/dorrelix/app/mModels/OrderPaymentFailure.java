/*
 * Maps a payment failure record for an order from JSON with Gson: its ids, failure code and
 * message, and an is_expired value.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderPaymentFailure {
    
    @SerializedName("id")
    private int id;
    
    @SerializedName("order_id")
    private int orderId;
    
    @SerializedName("failure_code")
    private String failureCode;
    
    @SerializedName("failure_message")
    private String failureMessage;

    /**
     * Primitive boolean, so isExpired returns false, not null, when is_expired is missing.
     */
    @SerializedName("is_expired")
    private boolean isExpired;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getFailureCode() {
        return failureCode;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public boolean isExpired() {
        return isExpired;
    }
}
