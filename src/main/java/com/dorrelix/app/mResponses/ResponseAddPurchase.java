/*
 * Holds the reply to a purchase: an error flag and message, a failure code and the nested Purchase
 * object.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Purchase;
import com.google.gson.annotations.SerializedName;

public class ResponseAddPurchase {
    @SerializedName("error")
    private Boolean error;
    @SerializedName("message")
    private String message;
    /**
     * failureCode is a separate key from message and is null when the reply omits it.
     */
    @SerializedName("failure_code")
    private String failureCode;
    @SerializedName("purchase")
    private Purchase purchase;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getFailureCode() {
        return failureCode;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
