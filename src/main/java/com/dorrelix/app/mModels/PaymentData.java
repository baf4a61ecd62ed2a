/*
 * Gson model of a stored payment method, such as a card's brand, bank, last digits and expiry,
 * that also extends BaseObservable so layouts can bind to it. Each getter is @Bindable, which
 * makes the data binding library generate a BR property id for it. The expiry month and year stay
 * strings as received. The expired state comes from the payload's "is_expired" flag and is not
 * computed from them here.
 */
package com.dorrelix.app.mModels;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class PaymentData extends BaseObservable {

    @SerializedName("omise_customer_id")
    private String omiseCustomerId;

    @SerializedName("method")
    private String method;

    @SerializedName("last_digits")
    private String lastDigits;

    @SerializedName("brand")
    private String brand;

    @SerializedName("bank")
    private String bank;

    @SerializedName("expire_month")
    private String expireMonth;

    @SerializedName("expire_year")
    private String expireYear;

    /**
     * The field is named isExpired, but its accessors are isExpired() and setExpired(), so data
     * binding exposes it as the property "expired" while Gson still reads the "is_expired" key
     * into it.
     */
    @SerializedName("is_expired")
    private boolean isExpired;

    @Bindable
    public String getOmiseCustomerId() {
        return omiseCustomerId;
    }

    @Bindable
    public String getMethod() {
        return method;
    }

    @Bindable
    public String getLastDigits() {
        return lastDigits;
    }

    @Bindable
    public String getBrand() {
        return brand;
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    @Bindable
    public String getExpireMonth() {
        return expireMonth;
    }

    @Bindable
    public String getExpireYear() {
        return expireYear;
    }

    @Bindable
    public boolean isExpired() {
        return isExpired;
    }

    public void setOmiseCustomerId(String omiseCustomerId) {
        this.omiseCustomerId = omiseCustomerId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }
}
