/*
 * Describes one purchase order as Gson parses it: prices, discount, VAT and shipping costs; the
 * buyer's name, phone and address; the payment method; several status ints with matching
 * timestamps; the line items as PurchaseProduct objects; and nested invoice, bank transfer,
 * payment data and service objects. All fields are read-only after parsing. Money and quantity
 * fields are boxed Double, so any of them is null when the key is absent or null and must be
 * checked before unboxing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Purchase {

    @SerializedName("id")
    private int id;
    /**
     * totalPrice and totalPriceWithVat are parsed separately, and nothing here derives one from
     * the other.
     */
    @SerializedName("total_price")
    private Double totalPrice;
    @SerializedName("discount_cost")
    private Double discountCost;
    @SerializedName("service_vat")
    private Double serviceVat;
    @SerializedName("shipping_type")
    private String shippingType;
    @SerializedName("shipping_cost")
    private Double shippingCost;
    @SerializedName("name")
    private String name;
    @SerializedName("tel")
    private String tel;
    @SerializedName("address")
    private String address;
    @SerializedName("payment_method")
    private String paymentMethod;
    /**
     * state, status, paidStatus, canceled and shipped are plain ints, so a missing key reads as 0
     * and cannot be told apart from an explicit 0.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("status")
    private int status;
    @SerializedName("paid_status")
    private int paidStatus;
    @SerializedName("canceled")
    private int canceled;
    /**
     * Timestamps stay raw strings, null when absent, and parsing them is left to callers.
     */
    @SerializedName("canceled_at")
    private String canceledAt;
    @SerializedName("shipped")
    private int shipped;
    @SerializedName("shipped_at")
    private String shippedAt;
    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * The getter returns this list itself, so changes made through it show in the purchase; it is
     * null when absent.
     */
    @SerializedName("purchase_products")
    private ArrayList<PurchaseProduct> purchaseProducts;
    @SerializedName("invoice")
    private Invoice invoice;
    @SerializedName("tracking_number")
    private String trackingNumber;
    @SerializedName("bank_transfer")
    private BankTransfer bankTransfer;
    @SerializedName("total_price_with_vat")
    private Double totalPriceWithVat;
    /**
     * Like shippingCost, this is parsed as given rather than computed from shippingCost and VAT
     * here.
     */
    @SerializedName("shipping_cost_with_vat")
    private Double shippingCostWithVat;
    @SerializedName("payment_data")
    private PaymentData paymentData;
    @SerializedName("service")
    private Service service;
    /**
     * A Double rather than an int, so fractional quantities parse; null if absent.
     */
    @SerializedName("purchase_qty")
    private Double purchaseQty;

    public int getId() {
        return id;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getDiscountCost() {
        return discountCost;
    }

    public Double getServiceVat() {
        return serviceVat;
    }

    public String getShippingType() {
        return shippingType;
    }

    public Double getShippingCost() {
        return shippingCost;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getPaidStatus() {
        return paidStatus;
    }

    public int getCanceled() {
        return canceled;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public int getShipped() {
        return shipped;
    }

    public String getShippedAt() {
        return shippedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public ArrayList<PurchaseProduct> getPurchaseProducts() {
        return purchaseProducts;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public BankTransfer getBankTransfer() {
        return bankTransfer;
    }

    public Double getTotalPriceWithVat() {
        return totalPriceWithVat;
    }

    public Double getShippingCostWithVat() {
        return shippingCostWithVat;
    }

    public PaymentData getPaymentData() {
        return paymentData;
    }

    public Service getService() {
        return service;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public Double getPurchaseQty() {
        return purchaseQty;
    }
}
