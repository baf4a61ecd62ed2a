/*
 * One stored card record parsed by Gson, holding a customer id string, a default flag and a nested
 * PaymentData object.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserCreditCard {

    @SerializedName("id")
    private int id;

    @SerializedName("omise_customer_id")
    private String omiseCustomerId;

    @SerializedName("is_default")
    private int isDefault;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    public int getId() {
        return id;
    }

    public String getOmiseCustomerId() {
        return omiseCustomerId;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    /**
     * Changes only this object's flag. Marking one card as default here does not clear isDefault
     * on any other card.
     */
    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
