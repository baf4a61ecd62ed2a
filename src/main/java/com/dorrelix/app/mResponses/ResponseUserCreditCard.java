/*
 * Reply with a UserCreditCard list from user_credit_cards and an error flag.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.UserCreditCard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserCreditCard {
    /**
     * Primitive boolean, unlike the boxed flags in the other replies, so a missing key reads as
     * false.
     */
    @SerializedName("error")
    private boolean error;

    @SerializedName("user_credit_cards")
    private ArrayList<UserCreditCard> userCreditCards;

    public boolean isError() {
        return error;
    }

    public ArrayList<UserCreditCard> getUserCreditCards() {
        return userCreditCards;
    }
}
