/*
 * Gson target for a list of promo codes with an error flag and message. getPromoCodes returns the
 * parsed list itself, so edits made by callers change this object.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.PromoCode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePromoCode {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("promo_codes")
    private ArrayList<PromoCode> promoCodes;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PromoCode> getPromoCodes() {
        return promoCodes;
    }
}
