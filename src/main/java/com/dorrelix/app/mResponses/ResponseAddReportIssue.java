/*
 * Holds the reply to reporting an order issue: an error flag, a message and the nested
 * OrderReportIssue object.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.OrderReportIssue;
import com.google.gson.annotations.SerializedName;

public class ResponseAddReportIssue {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    @SerializedName("order_report_issue")
    private OrderReportIssue orderReportIssue;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public OrderReportIssue getOrderReportIssue() {
        return orderReportIssue;
    }
}
