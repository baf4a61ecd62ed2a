/*
 * Holds the reply to adding a subscription: an error flag and message, the subscription, a single
 * order, a list of orders and a first-purchase flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Order;
import com.dorrelix.app.mModels.Subscription;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseAddSubscription {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("subscription")
    private Subscription subscription;
    /**
     * order and orders are read from separate keys; nothing here links the single order to the
     * list.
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

    public Subscription getSubscription() {
        return subscription;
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
