/*
 * Read-only transfer record filled by Gson. orderId and purchaseId are boxed Integers, so either
 * can be null when its key is absent or null in the JSON, while the primitive id falls back to 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class BankTransfer {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private Integer orderId;

    @SerializedName("purchase_id")
    private Integer purchaseId;

    @SerializedName("transfer_amount")
    private Double transferAmount;

    @SerializedName("transfer_date")
    private String transferDate;

    public int getId() {
        return id;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    /**
     * Boxed Double that can be null, so check it before unboxing to a double.
     */
    public Double getTransferAmount() {
        return transferAmount;
    }

    public String getTransferDate() {
        return transferDate;
    }
}
