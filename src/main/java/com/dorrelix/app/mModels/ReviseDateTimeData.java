/*
 * Holds an order id, a sender type, a cleaning date, a creation date and a status read from JSON
 * by Gson, with package-private fields exposed through getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ReviseDateTimeData {

    @SerializedName("order_id")
    int orderId;

    @SerializedName("sender_type")
    String senderType;

    @SerializedName("cleaning_date")
    String cleaningDate;

    @SerializedName("create_date")
    String createDate;

    int status;

    public int getOrderId() {
        return orderId;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }

    public int getStatus() {
        return status;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getCreateDate() {
        return createDate;
    }
}
