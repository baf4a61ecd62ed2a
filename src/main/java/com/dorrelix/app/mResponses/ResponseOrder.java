/*
 * Gson target for an order list reply: the "orders" array of Order items with the error flag,
 * message and a "calendar_url" string.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Order;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseOrder {

    /**
     * The null initializer equals the default, so the list is null when the key is absent.
     */
    @SerializedName("orders")
    private ArrayList<Order> orders = null;

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("calendar_url")
    private String calendarUrl;

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getCalendarUrl() {
        return calendarUrl;
    }
}
