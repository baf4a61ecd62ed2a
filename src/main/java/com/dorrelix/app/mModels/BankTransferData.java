/*
 * Read-only transfer record filled by Gson. Here orderId is a primitive int, so a missing order_id
 * key reads as 0 rather than null.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class BankTransferData {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private int orderId;

    @SerializedName("transfer_date")
    private String transferDate;

    @SerializedName("transfer_amount")
    private Double transferAmount;

    @SerializedName("create_date")
    private String createDate;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Boxed Double that is null when transfer_amount is absent, so unboxing it directly would
     * throw a NullPointerException.
     */
    public Double getTransferAmount() {
        return transferAmount;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public String getCreateDate() {
        return createDate;
    }
}
