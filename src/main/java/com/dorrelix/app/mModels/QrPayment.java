/*
 * Holds one QR payment record read from JSON by Gson. Each field is filled from the key named in
 * its @SerializedName and is read back through a getter. Nothing in the class sets or checks a
 * value after parsing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class QrPayment {
    @SerializedName("order_id")
    private int orderId;

    @SerializedName("transaction_code")
    private String transactionCode;

    @SerializedName("payment_for")
    private String paymentFor;

    /**
     * The amount, status and error fields arrive as strings, so a caller must parse them before
     * doing any arithmetic or numeric comparison.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("error_code")
    private String errorCode;

    @SerializedName("error_description")
    private String errorDescription;

    public int getOrderId() {
        return orderId;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getPaymentFor() {
        return paymentFor;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
