/*
 * Gson target for a single promo code with an error flag and message; the nested code is null when
 * the "promo_code" key is absent.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.PromoCode;
import com.google.gson.annotations.SerializedName;

public class ResponsePromoCodeDetail {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    @SerializedName("promo_code")
    private PromoCode promoCode;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }
}
