/*
 * Describes one promo code as Gson parses it: where it applies (province, service, campaign,
 * partner project, user), what it gives (discount, quota, per-user limit, credit) and how it may
 * be paid (payment method, bank, and Thai and English method names). Only disabled can change
 * after parsing, through setDisabled. The boxed Integer scoping ids stay null when their key is
 * absent or null, unlike the int fields, which fall back to 0.
 */
package com.dorrelix.app.mModels;

import com.google.gson.annotations.SerializedName;

public class PromoCode {

    @SerializedName("id")
    private int id;
    /**
     * Boxed, so a missing or null province_id stays null instead of 0; the same holds for
     * serviceId, promoCodeCampaignId, limitPerUser and partnerProjectId.
     */
    @SerializedName("province_id")
    private Integer provinceId;
    @SerializedName("service_id")
    private Integer serviceId;
    @SerializedName("promo_code_campaign_id")
    private Integer promoCodeCampaignId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("code")
    private String code;
    /**
     * discount and quota are ints, so a missing key reads as 0, the same as an explicit 0.
     */
    @SerializedName("discount")
    private int discount;
    @SerializedName("quota")
    private int quota;
    /**
     * The field keeps its snake_case name, which is why its getter is getCode_type.
     */
    @SerializedName("code_type")
    private String code_type;
    /**
     * This and isCreditAvailable are int flags rather than booleans, 0 when absent.
     */
    @SerializedName("is_one_time_code")
    private int isOneTimeCode;
    @SerializedName("is_credit_available")
    private int isCreditAvailable;
    @SerializedName("limit_per_user")
    private Integer limitPerUser;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("partner_project_id")
    private Integer partnerProjectId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("applied_count")
    private int appliedCount;
    /**
     * Primitive boolean, false when the key is absent; setDisabled overwrites it after parsing.
     */
    @SerializedName("disabled")
    private boolean disabled;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("bank")
    private String bank;
    /**
     * The Thai and English method names are separate strings, and either can be null on its own.
     */
    @SerializedName("payment_method_th")
    private String paymentMethodTh;
    @SerializedName("payment_method_en")
    private String paymentMethodEn;

    public int getId() {
        return id;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getPromoCodeCampaignId() {
        return promoCodeCampaignId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCode() {
        return code;
    }

    public int getDiscount() {
        return discount;
    }

    public int getQuota() {
        return quota;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getPartnerProjectId() {
        return partnerProjectId;
    }

    public String getCode_type() {
        return code_type;
    }

    public int getIsOneTimeCode() {
        return isOneTimeCode;
    }

    public int getIsCreditAvailable() {
        return isCreditAvailable;
    }

    public Integer getLimitPerUser() {
        return limitPerUser;
    }

    public int getAppliedCount() {
        return appliedCount;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getRemark() {
        return remark;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getBank() {
        return bank;
    }

    public String getPaymentMethodTh() {
        return paymentMethodTh;
    }

    public String getPaymentMethodEn() {
        return paymentMethodEn;
    }
}
