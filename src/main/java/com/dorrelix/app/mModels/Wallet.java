/*
 * Holds a user's wallet as Gson reads it; balanceAmount is a Double, so it is null rather than 0
 * when the key is absent.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class Wallet {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("balance_amount")
    private Double balanceAmount;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }
}
