/*
 * Gson target for a credit-card payment reply that can carry up to three nested objects: the
 * OrderData under "order", and OrderAdditionalHours with its OrderAdditionalHoursPayment. Any
 * object whose key is missing or null stays null, so each must be checked before use, alongside
 * the error flag and "error_case".
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.dorrelix.app.mModels.OrderData;
import com.google.gson.annotations.SerializedName;

public class ResponseCreditCardPayment {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    /**
     * Separate from message, this holds a code for the kind of failure and is null when the key is
     * absent.
     */
    @SerializedName("error_case")
    private String errorCase;

    @SerializedName("order")
    private OrderData order;

    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;

    @SerializedName("order_additional_hours_payment")
    private OrderAdditionalHoursPayment orderAdditionalHoursPayment;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCase() {
        return errorCase;
    }

    public OrderData getOrder() {
        return order;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public OrderAdditionalHoursPayment getOrderAdditionalHoursPayment() {
        return orderAdditionalHoursPayment;
    }
}
