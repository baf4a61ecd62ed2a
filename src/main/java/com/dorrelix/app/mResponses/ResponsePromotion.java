/*
 * Gson target holding an error flag and a list of promotions, with no message field; each is null
 * when its key is missing.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.Promotion;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponsePromotion {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("promotions")
    private ArrayList<Promotion> promotions;

    public Boolean getError() {
        return error;
    }

    public ArrayList<Promotion> getPromotions() {
        return promotions;
    }
}
