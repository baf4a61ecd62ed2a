/*
 * Holds the reply to adding a payment card: an error flag and message, the customer id from
 * omise_customer_id, and the card's last digits, brand and expiry month and year.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseAddPayment {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("omise_customer_id")
    private String omiseCustomerId;
    /**
     * lastDigits is a String, so any leading zeros arrive unchanged.
     */
    @SerializedName("last_digits")
    private String lastDigits;
    @SerializedName("brand")
    private String brand;
    /**
     * The expiry month and year are Strings as sent, not numbers, so no arithmetic or range check
     * happens here.
     */
    @SerializedName("expire_month")
    private String expireMonth;
    @SerializedName("expire_year")
    private String expireYear;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getOmiseCustomerId() {
        return omiseCustomerId;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getBrand() {
        return brand;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }
}
