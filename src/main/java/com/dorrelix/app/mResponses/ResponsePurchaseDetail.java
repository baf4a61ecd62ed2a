/*
 * Gson target for one purchase and an error flag; a missing "purchase" key leaves getPurchase
 * returning null.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Purchase;
import com.google.gson.annotations.SerializedName;

public class ResponsePurchaseDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("purchase")
    private Purchase purchase;

    public Boolean getError() {
        return error;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
