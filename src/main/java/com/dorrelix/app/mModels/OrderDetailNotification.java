/*
 * Maps a notification's order id and booking action string from JSON with Gson, and a missing
 * order_id reads as 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderDetailNotification {

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("booking_action")
    private String bookingAction;

    public String getBookingAction() {
        return bookingAction;
    }

    public int getOrderId() {
        return orderId;
    }
}
