/*
 * One line item of a purchase as Gson parses it: the row id, the ids of its purchase and product,
 * the product price with and without VAT, the quantity, and the nested Product.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PurchaseProduct {

    @SerializedName("id")
    private int id;
    @SerializedName("purchase_id")
    private int purchaseId;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("product_price")
    private Double productPrice;
    @SerializedName("product_price_with_vat")
    private Double productPriceWithVat;
    /**
     * productQty is an int, 0 when absent, while the prices are Double and stay null, so any line
     * total has to be computed by the caller.
     */
    @SerializedName("product_qty")
    private int productQty;
    @SerializedName("product")
    private Product product;

    public int getId() {
        return id;
    }

    public int getPurchaseId() {
        return purchaseId;
    }

    public int getProductId() {
        return productId;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Double getProductPriceWithVat() {
        return productPriceWithVat;
    }

    public int getProductQty() {
        return productQty;
    }

    public Product getProduct() {
        return product;
    }
}
