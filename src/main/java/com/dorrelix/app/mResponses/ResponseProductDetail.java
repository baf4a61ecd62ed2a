/*
 * Gson target for a single-product call, carrying the error flag and the warehouse and product as
 * nested objects; any missing key leaves its getter returning null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Product;
import com.dorrelix.app.mModels.Warehouse;
import com.google.gson.annotations.SerializedName;

public class ResponseProductDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("warehouse")
    private Warehouse warehouse;

    @SerializedName("product")
    private Product product;

    public Boolean getError() {
        return error;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public Product getProduct() {
        return product;
    }
}
