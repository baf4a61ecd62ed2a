/*
 * One payment record tied to a service request through serviceRequestId, parsed by Gson along with
 * a nested PaymentData object that is null when absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestPayment {

    @SerializedName("id")
    private int id;

    @SerializedName("service_request_id")
    private int serviceRequestId;

    @SerializedName("payment_type")
    private String paymentType;

    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * totalPrice and serviceVat are separate boxed Doubles that may each be null. This class does
     * no arithmetic between them.
     */
    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    /**
     * Plain int, so a missing status key reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    public int getId() {
        return id;
    }

    public int getServiceRequestId() {
        return serviceRequestId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }
}
