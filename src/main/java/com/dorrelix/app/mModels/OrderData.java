/*
 * Maps an order from JSON with Gson into a record that shares many keys with Order and adds a
 * province id, payment data, photos, promo code usage and an extra object. Most fields are
 * read-only. The received value, the report issue and the reviewed value have setters, so those
 * three are the only fields code can change after deserialization. Primitive fields read 0 or
 * false when missing, and object fields read null.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderData {

    /**
     * The fields from id through reviewDays are primitive ints kept as received, and a missing key
     * leaves 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("order_code")
    private String orderCode;

    @SerializedName("professional_id")
    private int professionalId;

    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("service_id")
    private int serviceId;

    @SerializedName("status")
    private int status;

    @SerializedName("cancel")
    private int cancel;

    @SerializedName("paid_status")
    private int paidStatus;

    @SerializedName("review_days")
    private int reviewDays;

    /**
     * Boolean wrapper, so it is null when is_reviewed is absent, and setReviewed can also store
     * null.
     */
    @SerializedName("is_reviewed")
    private Boolean isReviewed;

    @SerializedName("cleaning_date")
    private String cleaningDate;

    @SerializedName("complete_cleaning_date")
    private String completeCleaningDate;

    /**
     * The prices are boxed Doubles that stay null when absent, and nothing here combines
     * totalPrice with serviceVat.
     */
    @SerializedName("total_price")
    private Double totalPrice;

    @SerializedName("service_vat")
    private Double serviceVat;

    @SerializedName("subscription_id")
    private Integer subscriptionId;

    @SerializedName("package_id")
    private Integer packageId;

    @SerializedName("sent_photo_status")
    private int sentPhotoStatus;

    /**
     * Primitive boolean, so it reads false rather than null when the key is missing.
     */
    @SerializedName("is_received_order")
    private boolean isReceivedOrder;

    @SerializedName("order_report_issue")
    private OrderReportIssue orderReportIssue;

    @SerializedName("payment_data")
    private PaymentData paymentData;

    /**
     * The photo list is null when order_photos is absent, and getOrderPhotos returns it without
     * copying, so changes to it are seen by every holder of this object.
     */
    @SerializedName("order_photos")
    private ArrayList<OrderPhoto> orderPhotos;

    @SerializedName("promo_code_usage")
    private PromoCodeUsageData promoCodeUsage;

    @SerializedName("professional")
    private Professional professional;

    @SerializedName("extra")
    private Extra extra;

    @SerializedName("payment_method")
    private String paymentMethod;

    public int getId() {
        return id;
    }

    public int getProfessionalId() {
        return professionalId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getServiceId() {
        return serviceId;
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

    public String getOrderCode() {
        return orderCode;
    }

    public Professional getProfessional() {
        return professional;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public String getCompleteCleaningDate() {
        return completeCleaningDate;
    }

    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }

    public void setReceivedOrder(boolean receivedOrder) {
        isReceivedOrder = receivedOrder;
    }

    public OrderReportIssue getOrderReportIssue() {
        return orderReportIssue;
    }

    public void setOrderReportIssue(OrderReportIssue orderReportIssue) {
        this.orderReportIssue = orderReportIssue;
    }

    public Boolean getReviewed() {
        return isReviewed;
    }

    public void setReviewed(Boolean reviewed) {
        isReviewed = reviewed;
    }

    public int getReviewDays() {
        return reviewDays;
    }

    public int getSentPhotoStatus() {
        return sentPhotoStatus;
    }

    public ArrayList<OrderPhoto> getOrderPhotos() {
        return orderPhotos;
    }

    public String getCleaningDate() {
        return cleaningDate;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public Integer getPackageId() {
        return packageId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public PromoCodeUsageData getPromoCodeUsage() {
        return promoCodeUsage;
    }

    public Extra getExtra() {
        return extra;
    }
}
