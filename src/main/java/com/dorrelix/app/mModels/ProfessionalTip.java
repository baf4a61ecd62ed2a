/*
 * Holds one tip record as Gson parses it: ids tying it to an order, a user and a professional, the
 * amounts, payment state and timestamps, plus nested payment data. Every field is read-only after
 * parsing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class ProfessionalTip {

    @SerializedName("id")
    private int id;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("professional_id")
    private int professionalId;
    /**
     * Both amounts are boxed Double, so they are null when absent, and unboxing them into double
     * throws NullPointerException.
     */
    @SerializedName("professional_income")
    private Double professionalIncome;
    @SerializedName("amount")
    private Double amount;
    /**
     * paidStatus is an int, 0 when the key is absent, while paidAt and createdAt stay raw strings,
     * null if missing.
     */
    @SerializedName("paid_status")
    private int paidStatus;
    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("payment_data")
    private PaymentData paymentData;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public Double getProfessionalIncome() {
        return professionalIncome;
    }

    public Double getAmount() {
        return amount;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }
}
