/*
 * Holds the reply to cancelling an order: an error flag, a message and a separate error message
 * from its own key, plus the refund amount.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

public class ResponseCancelOrder {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * refundAmount is a Double wrapper, so it is null rather than 0 when absent.
     */
    @SerializedName("refund_amount")
    private Double refundAmount;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
