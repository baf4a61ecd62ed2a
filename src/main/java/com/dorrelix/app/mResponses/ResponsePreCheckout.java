/*
 * Holds the JSON body that Gson parses for a checkout-preparation call. It carries contact fields,
 * a saved place with coordinates and remarks, card and payment data, the hourly cost and total
 * price, the company, the wallet and credit totals, extras both flat and grouped, and flags that
 * turn payment or covid choices on. Each field takes its value from the key named in its
 * @SerializedName, so renaming a Java field is harmless but changing a key string breaks the
 * mapping. The setters write straight into the object and check nothing.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Extra;
import com.dorrelix.app.mModels.PaymentData;
import com.dorrelix.app.mModels.UserCompany;
import com.dorrelix.app.mModels.UserPlace;
import com.dorrelix.app.mModels.Wallet;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePreCheckout {
    /**
     * Boxed, so a missing or null "error" key leaves this field null rather than false. A caller
     * that tests it directly, as in if (r.getError()), unboxes it and gets a NullPointerException
     * on null.
     */
    @SerializedName("error")
    private Boolean error;

    @SerializedName("name")
    private String name;

    @SerializedName("tel")
    private String tel;

    @SerializedName("omise_customer_id")
    private String omiseCustomerId;

    /**
     * Kept as a String so the digits stay as text; a value such as "0042" keeps its leading zeros,
     * which a numeric type would drop.
     */
    @SerializedName("last_digits")
    private String lastDigits;

    @SerializedName("place_name")
    private String placeName;

    @SerializedName("address")
    private String address;

    @SerializedName("remark")
    private String remark;

    @SerializedName("pet_remark")
    private String petRemark;

    /**
     * Boxed Double, so an absent coordinate stays null instead of becoming 0.0, which is a real
     * point on the map. Check both latitude and longitude before using either.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Primitive int, so if the key is absent the field keeps its default of 0; a missing value and
     * an explicit 0 look the same to callers.
     */
    @SerializedName("first_time_promo_code_usage")
    private int firstTimePromoCodeUsage;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    @SerializedName("user_place")
    private UserPlace userPlace;

    /**
     * Boxed Double, so a JSON integer such as 250 is read as 250.0. An absent key leaves null, so
     * unboxing needs a null check first.
     */
    @SerializedName("cost_per_hour")
    private Double costPerHour;

    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("user_company")
    private UserCompany userCompany;

    @SerializedName("extras")
    private ArrayList<Extra> extras;

    @SerializedName("wallet")
    private Wallet wallet;

    @SerializedName("total_credits")
    private Double totalCredits;

    /**
     * The explicit key matters here because the field starts with "is" while its accessors,
     * isCreditCardAvailable and setCreditCardAvailable, use the bare name. The JSON key follows
     * the field, not the accessors, and an absent key means false.
     */
    @SerializedName("is_credit_card_available")
    private boolean isCreditCardAvailable;

    @SerializedName("user_place_for_shipping")
    private UserPlace userPlaceForShipping;

    @SerializedName("allow_payment_selection")
    private boolean allowPaymentSelection;

    @SerializedName("allow_covid_selection")
    private boolean allowCovidSelection;

    /**
     * Holds one list per group of extras; for JSON [[a, b], [c]] the outer list has size 2 and the
     * first inner list holds a and b. Gson takes the element type from the field's generic
     * signature, so the nested declaration must stay as written.
     */
    @SerializedName("grouped_extras")
    private ArrayList<ArrayList<Extra>> groupedExtras;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOmiseCustomerId() {
        return omiseCustomerId;
    }

    public void setOmiseCustomerId(String omiseCustomerId) {
        this.omiseCustomerId = omiseCustomerId;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPetRemark() {
        return petRemark;
    }

    public void setPetRemark(String petRemark) {
        this.petRemark = petRemark;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public int getFirstTimePromoCodeUsage() {
        return firstTimePromoCodeUsage;
    }

    public void setFirstTimePromoCodeUsage(int firstTimePromoCodeUsage) {
        this.firstTimePromoCodeUsage = firstTimePromoCodeUsage;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;
    }

    public UserPlace getUserPlace() {
        return userPlace;
    }

    public void setUserPlace(UserPlace userPlace) {
        this.userPlace = userPlace;
    }

    public Double getCostPerHour() {
        return costPerHour;
    }

    public void setCostPerHour(Double costPerHour) {
        this.costPerHour = costPerHour;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public UserCompany getUserCompany() {
        return userCompany;
    }

    public void setUserCompany(UserCompany userCompany) {
        this.userCompany = userCompany;
    }

    /**
     * Returns the list Gson built, not a copy, so a change made by one caller is seen by every
     * other holder of this response.
     */
    public ArrayList<Extra> getExtras() {
        return extras;
    }

    public void setExtras(ArrayList<Extra> extras) {
        this.extras = extras;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    public Double getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(Double totalCredits) {
        this.totalCredits = totalCredits;
    }

    public boolean isCreditCardAvailable() {
        return isCreditCardAvailable;
    }

    public void setCreditCardAvailable(boolean creditCardAvailable) {
        isCreditCardAvailable = creditCardAvailable;
    }

    /**
     * This getter and the two after it have no setters, so only Gson, through reflection, ever
     * fills their fields.
     */
    public UserPlace getUserPlaceForShipping() {
        return userPlaceForShipping;
    }

    public boolean isAllowPaymentSelection() {
        return allowPaymentSelection;
    }

    public boolean isAllowCovidSelection() {
        return allowCovidSelection;
    }

    public ArrayList<ArrayList<Extra>> getGroupedExtras() {
        return groupedExtras;
    }
}
