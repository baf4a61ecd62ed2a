/*
 * Gson model of a catalogue item with its prices, stock counts, category and photo list, with each
 * field bound to the key in its @SerializedName. Gson builds the ProductCategory and the
 * ProductPhoto list in the same pass. Price, weight and stock fields have setters, so a parsed
 * product can be updated in place, while name, descriptions, brand and category stay read-only.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Product {

    @SerializedName("id")
    private int id;

    @SerializedName("product_category_id")
    private int productCategoryId;

    @SerializedName("name")
    private String name;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("description")
    private String description;

    @SerializedName("brand")
    private String brand;

    /**
     * price, priceWithVat and fullPriceWithVat are three separate values read from the payload,
     * and nothing here derives one from another.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("price_with_vat")
    private Double priceWithVat;

    @SerializedName("full_price_with_vat")
    private Double fullPriceWithVat;

    @SerializedName("weight")
    private Double weight;

    @SerializedName("status")
    private int status;

    @SerializedName("product_category")
    private ProductCategory productCategory;

    @SerializedName("product_photos")
    private ArrayList<ProductPhoto> productPhotos;

    /**
     * Unlike stockQty and soldQty, this is a boxed Integer. A missing "unpaid_stock_qty" key
     * leaves null, whereas a missing int key leaves 0, so check for null before doing arithmetic.
     */
    @SerializedName("unpaid_stock_qty")
    private Integer unpaidStockQty;

    @SerializedName("stock_qty")
    private int stockQty;

    /**
     * Also boxed, so null marks a missing value and is distinct from a maximum of 0.
     */
    @SerializedName("max_qty")
    private Integer maxQty;

    @SerializedName("sold_qty")
    private int soldQty;

    public int getId() {
        return id;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getBrand() {
        return brand;
    }

    public Double getPrice() {
        return price;
    }

    public Double getPriceWithVat() {
        return priceWithVat;
    }

    public Double getFullPriceWithVat() {
        return fullPriceWithVat;
    }

    public Double getWeight() {
        return weight;
    }

    public int getStatus() {
        return status;
    }

    public ProductCategory getProductCategory() {
        return productCategory;
    }

    public ArrayList<ProductPhoto> getProductPhotos() {
        return productPhotos;
    }

    public Integer getUnpaidStockQty() {
        return unpaidStockQty;
    }

    public int getStockQty() {
        return stockQty;
    }

    public Integer getMaxQty() {
        return maxQty;
    }

    public void setUnpaidStockQty(Integer unpaidStockQty) {
        this.unpaidStockQty = unpaidStockQty;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public void setMaxQty(Integer maxQty) {
        this.maxQty = maxQty;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPriceWithVat(Double priceWithVat) {
        this.priceWithVat = priceWithVat;
    }

    public int getSoldQty() {
        return soldQty;
    }
}
