/*
 * Records one use of a promo code as Gson parses it: its own id, the order and user ids, the promo
 * code id, and the nested PromoCode, which stays null if absent. Nothing changes after parsing.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PromoCodeUsageData {

    @SerializedName("id")
    private int id;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("promo_code_id")
    private int promoCodeId;
    @SerializedName("promo_code")
    private PromoCode promoCode;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getUserId() {
        return userId;
    }

    public int getPromoCodeId() {
        return promoCodeId;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }
}
