/*
 * Holds the reply to cancelling additional hours: an error flag, message and error case, the
 * nested additional-hours record, and the hours and total price after the change.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.OrderAdditionalHours;
import com.google.gson.annotations.SerializedName;

public class ResponseCancelOrderAdditionalHours {
    /**
     * error and message have no annotation, so Gson reads them from keys matching the field names.
     */
    private Boolean error;
    private String message;
    @SerializedName("error_case")
    private String errorCase;
    @SerializedName("order_additional_hours")
    private OrderAdditionalHours orderAdditionalHours;
    /**
     * additionalHours and totalPrice are Double wrappers and stay null when absent.
     */
    @SerializedName("additional_hours")
    private Double additionalHours;
    @SerializedName("total_price")
    private Double totalPrice;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorCase() {
        return errorCase;
    }

    public OrderAdditionalHours getOrderAdditionalHours() {
        return orderAdditionalHours;
    }

    public Double getAdditionalHours() {
        return additionalHours;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }
}
