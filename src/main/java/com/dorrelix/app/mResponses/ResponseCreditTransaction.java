/*
 * Gson target for a credit history reply: a "total_credits" balance and the "credit_transactions"
 * list of CreditTransaction items, with the error flag and message.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.CreditTransaction;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseCreditTransaction {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("total_credits")
    private Double totalCredits;

    /**
     * The null initializer matches Java's default, so the list stays null when the key is absent
     * and is empty for an empty JSON array.
     */
    @SerializedName("credit_transactions")
    private ArrayList<CreditTransaction> creditTransactions = null;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Double getTotalCredits() {
        return totalCredits;
    }

    public ArrayList<CreditTransaction> getCreditTransactions() {
        return creditTransactions;
    }
}
