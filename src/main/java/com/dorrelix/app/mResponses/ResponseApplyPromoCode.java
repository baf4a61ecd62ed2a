/*
 * Holds the reply to applying a promo code: error and applied flags, a status, an id, the
 * discount, and nested usage and promo code objects.
 */
package com.dorrelix.app.mResponses;

import com.dorrelix.app.mModels.PromoCode;
import com.dorrelix.app.mModels.PromoCodeUsage;
import com.google.gson.annotations.SerializedName;

public class ResponseApplyPromoCode {
    @SerializedName("error")
    private Boolean error;
    /**
     * The getter for isApplied is named getApplied; as a Boolean wrapper it may be null.
     */
    @SerializedName("is_applied")
    private Boolean isApplied;
    @SerializedName("status")
    private String status;
    @SerializedName("id")
    private int id;
    /**
     * discount is a primitive int, so it holds whole numbers only and reads as 0 when the key is
     * missing.
     */
    @SerializedName("discount")
    private int discount;
    /**
     * The usage record and the promo code come from separate keys and either may be null on its
     * own.
     */
    @SerializedName("promo_code_usage")
    private PromoCodeUsage promoCodeUsage;
    @SerializedName("promo_code")
    private PromoCode promoCode;

    public Boolean getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public int getDiscount() {
        return discount;
    }

    public PromoCodeUsage getPromoCodeUsage() {
        return promoCodeUsage;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public Boolean getApplied() {
        return isApplied;
    }
}
