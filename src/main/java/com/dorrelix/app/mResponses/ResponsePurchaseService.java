/*
 * Gson target for a purchase action's result, holding an error flag, a message and the resulting
 * purchase.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Purchase;
import com.google.gson.annotations.SerializedName;

public class ResponsePurchaseService {
    /**
     * Primitive here, unlike the boxed flags in the other responses, so a missing key reads as
     * false, meaning no error.
     */
    @SerializedName("error")
    private boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("purchase")
    private Purchase purchase;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
