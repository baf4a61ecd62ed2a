/*
 * Holds a saved-card reply parsed by Gson: an error flag, a message, an omise_customer_id string,
 * and card details such as last digits, expiry, holder name and brand. It is read through getters
 * only, with no setters.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponsePaymentDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("omise_customer_id")
    private String omiseCustomerId;

    @SerializedName("last_digits")
    private String lastDigits;

    /**
     * Expiry month and year are kept as strings, so this class does no date arithmetic or
     * comparison on them.
     */
    @SerializedName("expire_month")
    private String expireMonth;

    @SerializedName("expire_year")
    private String expireYear;

    @SerializedName("card_name")
    private String cardName;

    @SerializedName("brand")
    private String brand;

    /**
     * Primitive boolean, so a missing key reads as not expired.
     */
    @SerializedName("is_expired")
    private boolean isExpired;

    public ResponsePaymentDetail() {
    }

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

    public String getExpireMonth() {
        return expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public String getCardName() {
        return cardName;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isExpired() {
        return isExpired;
    }
}
