/*
 * Gson target holding an error flag and the list of purchases read from the "purchases" key, which
 * is null when that key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Purchase;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePurchase {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("purchases")
    private ArrayList<Purchase> purchases;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Purchase> getPurchases() {
        return purchases;
    }
}
