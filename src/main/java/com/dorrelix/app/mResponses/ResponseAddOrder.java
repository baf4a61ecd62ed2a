/*
 * Holds the reply to placing an order: an error flag and message, a failure code, the new id, two
 * booking flags and a credit total. Callers read it only through getters.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseAddOrder {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("failure_code")
    private String failureCode;
    @SerializedName("id")
    private int id;
    /**
     * isInstantBooking and isFirstPurchase are primitive booleans, so they read as false when
     * their keys are missing.
     */
    @SerializedName("is_instant_booking")
    private boolean isInstantBooking;
    @SerializedName("is_first_purchase")
    private boolean isFirstPurchase;
    /**
     * totalCredits is a Double wrapper and is null when the key is absent.
     */
    @SerializedName("total_credits")
    private Double totalCredits;

    public int getId() {
        return id;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getFailureCode() {
        return failureCode;
    }

    public boolean isInstantBooking() {
        return isInstantBooking;
    }

    public boolean isFirstPurchase() {
        return isFirstPurchase;
    }

    public Double getTotalCredits() {
        return totalCredits;
    }
}
