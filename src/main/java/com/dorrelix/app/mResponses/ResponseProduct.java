/*
 * Gson target for a product-list call, holding an error flag and message, background and banner
 * image strings, a warehouse id and the list of products. It has getters and no setters, so it is
 * read-only after parsing.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProduct {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("bg_image")
    private String bgImage;

    @SerializedName("banner_url")
    private String bannerUrl;

    /**
     * Boxed Integer, so a missing warehouse id is null, not 0.
     */
    @SerializedName("warehouse_id")
    private Integer warehouseId;

    @SerializedName("products")
    private ArrayList<Product> products;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
