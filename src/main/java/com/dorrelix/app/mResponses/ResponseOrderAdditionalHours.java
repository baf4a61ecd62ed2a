/*
 * Gson target for an additional-hours order reply: the OrderAdditionalHours and its
 * OrderAdditionalHoursPayment as nested objects, with the error flag and message. Failure detail
 * comes in two separate string keys, "failure_code" and "error_case", either of which may be null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.dorrelix.app.mModels.OrderAdditionalHoursPayment;
import com.google.gson.annotations.SerializedName;

public class ResponseOrderAdditionalHours {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("failure_code")
    private String failureCode;

    @SerializedName("error_case")
    private String errorCase;

    /**
     * Null when the key is absent, as is the payment object below, so check each before reading
     * its fields.
     */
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

    public String getFailureCode() {
        return failureCode;
    }

    public String getErrorCase() { return errorCase; }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public OrderAdditionalHoursPayment getOrderAdditionalHoursPayment() {
        return orderAdditionalHoursPayment;
    }

}
