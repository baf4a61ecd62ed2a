/*
 * Maps one reported issue on an order from JSON with Gson: its id, order id, issue text and
 * creation time, all read-only through getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderReportIssue {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("issue")
    private String issue;

    @SerializedName("created_at")
    private String createdAt;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getIssue() {
        return issue;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
