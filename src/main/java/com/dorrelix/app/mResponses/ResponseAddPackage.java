/*
 * Holds the reply to adding a package: an error flag and message, the package, a single order, a
 * list of orders and a first-purchase flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Order;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseAddPackage {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    /**
     * The fully qualified type keeps this model distinct from java.lang.Package, which every Java
     * file imports implicitly.
     */
    @SerializedName("package")
    private com.dorrelix.app.mModels.Package packageData;
    /**
     * order and orders come from separate keys; nothing here relates the single order to the list.
     */
    @SerializedName("order")
    private Order order;
    @SerializedName("orders")
    private ArrayList<Order> orders;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("is_first_purchase")
    private boolean isFirstPurchase;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public com.dorrelix.app.mModels.Package getPackageData() {
        return packageData;
    }

    public Order getOrder() {
        return order;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public boolean isFirstPurchase() {
        return isFirstPurchase;
    }
}
