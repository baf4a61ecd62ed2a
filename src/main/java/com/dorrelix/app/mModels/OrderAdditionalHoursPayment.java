/*
 * Maps the payment summary for an order's additional hours from JSON with Gson: the amounts,
 * payment method, paid status, failure code and message, update time and transfer picture, exposed
 * only through getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderAdditionalHoursPayment {

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * paidStatus is the only primitive field here and reads 0 when missing, while every other
     * field is an object type and reads null.
     */
    @SerializedName("paid_status")
    private int paidStatus;

    @SerializedName("failure_code")
    private String failureCode;

    @SerializedName("failure_message")
    private String failureMessage;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("transfer_picture")
    private String transferPicture;

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public String getFailureCode() {
        return failureCode;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTransferPicture() {
        return transferPicture;
    }
}
