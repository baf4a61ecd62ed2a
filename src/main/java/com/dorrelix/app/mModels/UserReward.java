/*
 * Holds one reward a user holds, as Gson reads it: ids, an optional promo code, a page link,
 * expiry and redemption state, plus the nested reward and promo code objects. It has getters only,
 * so values come solely from deserialization.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class UserReward {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("reward_id")
    private int rewardId;
    /**
     * promoCodeId is an Integer and may be null; it is separate from the nested promoCode object
     * and nothing here checks that they agree.
     */
    @SerializedName("promo_code_id")
    private Integer promoCodeId;
    @SerializedName("page_url")
    private String pageUrl;
    /**
     * expireDate, redeemedAt and createdAt are kept as raw strings with no parsing.
     */
    @SerializedName("expire_date")
    private String expireDate;
    /**
     * isRedeemed is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("is_redeemed")
    private int isRedeemed;
    @SerializedName("redeemed_at")
    private String redeemedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("reward")
    private Reward reward;
    @SerializedName("promo_code")
    private PromoCode promoCode;

    public int getId() {
        return id;
    }

    public int getRewardId() {
        return rewardId;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getPromoCodeId() {
        return promoCodeId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getIsRedeemed() {
        return isRedeemed;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Reward getReward() {
        return reward;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }
}
