/*
 * One subscription type with Thai and English names, a promo code, a discount and a per-month
 * count, parsed by Gson.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class SubscriptionType {

    @SerializedName("id")
    private int id;

    @SerializedName("name_th")
    private String nameTh;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("promo_code")
    private String promoCode;

    /**
     * Boxed Integer, so an absent discount stays null rather than 0; check it before unboxing.
     */
    @SerializedName("discount")
    private Integer discount;

    @SerializedName("num_per_month")
    private int numPerMonth;

    public int getId() {
        return id;
    }

    public String getNameTh() {
        return nameTh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public Integer getDiscount() {
        return discount;
    }

    public int getNumPerMonth() {
        return numPerMonth;
    }
}
