/*
 * Holds the values Gson reads from a notification's JSON: order, purchase and service request ids,
 * the order code, the professional's name and picture, and the is_credit value, all behind
 * read-only getters.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class NotificationData {

    /**
     * Every field is a boxed type, so a key missing from the JSON, or sent as null, leaves the
     * field null rather than 0 or false.
     */
    @SerializedName("order_id")
    private Integer orderId;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("professional_name")
    private String professionalName;

    @SerializedName("professional_picture")
    private String professionalPicture;

    @SerializedName("purchase_id")
    private Integer purchaseId;

    @SerializedName("service_request_id")
    private Integer serviceRequestId;

    @SerializedName("is_credit")
    private Boolean isCredit;

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Integer getPurchaseId() {
        return purchaseId;
    }

    public Integer getServiceRequestId() {
        return serviceRequestId;
    }

    public String getProfessionalName() {
        return professionalName;
    }

    public String getProfessionalPicture() {
        return professionalPicture;
    }

    /**
     * Returns the stored Boolean, which is null when is_credit was missing, and unboxing null in a
     * condition or a boolean assignment throws NullPointerException.
     */
    public Boolean getCredit() {
        return isCredit;
    }
}
