/*
 * Holds one order's money breakdown as read from JSON by Gson, with each field bound to the
 * snake_case key named in its @SerializedName. The amounts are boxed Double, so a key that is
 * missing or null in the payload leaves the field null, and a caller that unboxes it into a double
 * will throw NullPointerException. Gson builds the two nested objects, PromoCodeUsage and
 * OrderAdditionalHours, as their own types in the same pass. Most amounts have setters for local
 * edits after parsing, while a few can only be filled during deserialization.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class OrderSummaryTotal {

    @SerializedName("subtotal")
    private Double subtotal;

    @SerializedName("extra_cost")
    private Double extraCost;

    @SerializedName("promo_code_usage")
    private PromoCodeUsage promoCodeUsage;

    @SerializedName("discount_cost")
    private Double discountCost;

    /**
     * Has a getter but no setter, so its value only ever comes from the "credit_discount_cost" key
     * when Gson builds the object.
     */
    @SerializedName("credit_discount_cost")
    private Double creditDiscountCost;

    /**
     * This is a nested object that is null when the key is absent, so check it before calling its
     * getters.
     */
    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;

    @SerializedName("service_vat")
    private Double serviceVat;

    @SerializedName("total")
    private Double total;

    @SerializedName("refund_cost")
    private Double refundCost;

    @SerializedName("order_additional_hours_refund_cost")
    private Double orderAdditionalHoursRefundCost;

    @SerializedName("returned_credits")
    private Double returnedCredits;

    /**
     * paidBy, depositCost and reconcileDate are read-only after parsing because only getters
     * exist. reconcileDate stays the raw string from the payload, with no date parsing here.
     */
    @SerializedName("paid_by")
    private String paidBy;

    @SerializedName("deposit_cost")
    private Double depositCost;

    @SerializedName("reconcile_date")
    private String reconcileDate;

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getExtraCost() {
        return extraCost;
    }

    public PromoCodeUsage getPromoCodeUsage() {
        return promoCodeUsage;
    }

    public Double getDiscountCost() {
        return discountCost;
    }

    public Double getCreditDiscountCost() {
        return creditDiscountCost;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public Double getTotal() {
        return total;
    }

    public Double getRefundCost() {
        return refundCost;
    }

    public Double getOrderAdditionalHoursRefundCost() {
        return orderAdditionalHoursRefundCost;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setExtraCost(Double extraCost) {
        this.extraCost = extraCost;
    }

    public void setPromoCodeUsage(PromoCodeUsage promoCodeUsage) {
        this.promoCodeUsage = promoCodeUsage;
    }

    public void setDiscountCost(Double discountCost) {
        this.discountCost = discountCost;
    }

    public void setOrderAdditionalHours(OrderAdditionalHours orderAdditionalHours) {
        this.orderAdditionalHours = orderAdditionalHours;
    }

    public void setServiceVat(Double serviceVat) {
        this.serviceVat = serviceVat;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setRefundCost(Double refundCost) {
        this.refundCost = refundCost;
    }

    public void setOrderAdditionalHoursRefundCost(Double orderAdditionalHoursRefundCost) {
        this.orderAdditionalHoursRefundCost = orderAdditionalHoursRefundCost;
    }

    public Double getReturnedCredits() {
        return returnedCredits;
    }

    public void setReturnedCredits(Double returnedCredits) {
        this.returnedCredits = returnedCredits;
    }

    public String getPaidBy() {
        return paidBy;
    }

    public Double getDepositCost() {
        return depositCost;
    }

    public String getReconcileDate() {
        return reconcileDate;
    }
}
