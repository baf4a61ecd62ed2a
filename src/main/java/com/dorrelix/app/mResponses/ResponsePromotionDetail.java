/*
 * Read-only holder that Gson fills from a reply with a Boolean error flag and a Promotion; each is
 * null when its key is absent.
 */
package com.dorrelix.app.mResponses;

import com.google.gson.annotations.SerializedName;

import com.dorrelix.app.mModels.Promotion;

public class ResponsePromotionDetail {

    @SerializedName("error")
    private Boolean error;

    @SerializedName("promotion")
    private Promotion promotion;

    public ResponsePromotionDetail() {
    }

    public Boolean getError() {
        return error;
    }

    public Promotion getPromotion() {
        return promotion;
    }

}
