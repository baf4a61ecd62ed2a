/*
 * Maps one extra-hours record from JSON with Gson: the hours, price, VAT and professional income,
 * the status codes, the sender, several date strings and a nested payment, all read-only through
 * getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderAdditionalHours {

    @SerializedName("id")
    private int id;

    @SerializedName("order_id")
    private int orderId;

    /**
     * The hour and money fields are boxed Doubles, so each is null when its key is missing and
     * must be checked before unboxing.
     */
    @SerializedName("work_hour")
    private Double workHour;

    @SerializedName("professional_income")
    private Double professionalIncome;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    /**
     * isDeclined, status, cancel and paidStatus are int codes kept as received, a missing key
     * gives 0, and getIsDeclined returns the int rather than a boolean.
     */
    @SerializedName("is_declined")
    private int isDeclined;

    @SerializedName("status")
    private int status;

    @SerializedName("cancel")
    private int cancel;

    @SerializedName("paid_status")
    private int paidStatus;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    @SerializedName("sender_type")
    private String senderType;

    /**
     * create_date and created_at are separate keys held in separate fields, and neither is derived
     * from or checked against the other.
     */
    @SerializedName("create_date")
    private String createDate;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("reconcile_date")
    private String reconcileDate;

    @SerializedName("payment_method")
    private String paymentMethod;

    @SerializedName("paid_at")
    private String paidAt;

    /**
     * Each string here, including the transfer picture, is stored as sent and is null when its key
     * is absent.
     */
    @SerializedName("transfer_picture")
    private String transferPicture;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public Double getWorkHour() {
        return workHour;
    }

    public Double getProfessionalIncome() {
        return professionalIncome;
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

    public int getCancel() {
        return cancel;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getReconcileDate() {
        return reconcileDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public String getTransferPicture() {
        return transferPicture;
    }

    public int getIsDeclined() {
        return isDeclined;
    }
}
