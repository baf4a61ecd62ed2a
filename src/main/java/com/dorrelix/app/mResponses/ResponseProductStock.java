/*
 * Gson reads a stock reply: a boxed error flag, the warehouse id as a primitive int and the list
 * of products.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Product;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProductStock {
    @SerializedName("error")
    private Boolean error;

    /**
     * Primitive int, so 0 when the key is absent.
     */
    @SerializedName("warehouse_id")
    private int warehouseId;

    /**
     * The products of the request with their current stock, price and limits.
     */
    @SerializedName("products")
    private ArrayList<Product> products;

    public Boolean getError() {
        return error;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public ArrayList<Product> getProducts() {
        return products;
    }
}
