/*
 * Models one promo code read from JSON through Gson, with each property bound by @SerializedName
 * to a snake_case key. The discount is held in two ways: discountAmount is a fixed value used when
 * discountType equals "amount" exactly, and discount is a percentage used otherwise;
 * getNetDiscountAmount chooses between them. Only code, discount, disabled, discountType and
 * discountAmount are var, so only those can change after parsing.
 */
package com.dorrelix.app.mModels.extensions

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so PromoCode() builds an empty instance and
 * callers must handle null for any field, including the Int-typed isOneTimeCode and
 * isCreditAvailable flags.
 */
data class PromoCode(
  @SerializedName("id") val id: Int? = null,
  @SerializedName("province_id") val provinceId: Int? = null,
  @SerializedName("service_id") val serviceId: Int? = null,
  @SerializedName("promo_code_campaign_id") val promoCodeCampaignId: Int? = null,
  @SerializedName("title") val title: String? = null,
  @SerializedName("description") val description: String? = null,
  @SerializedName("image_url") val imageUrl: String? = null,
  @SerializedName("code") var code: String? = null,
  @SerializedName("discount") var discount: Int? = null,
  @SerializedName("quota") val quota: Int? = null,
  @SerializedName("expire_date") val expireDate: String? = null,
  @SerializedName("user_id") val userId: Int? = null,
  @SerializedName("partner_project_id") val partnerProjectId: Int? = null,
  @SerializedName("code_type") val codeType: String? = null,
  @SerializedName("is_one_time_code") val isOneTimeCode: Int? = null,
  @SerializedName("is_credit_available") val isCreditAvailable: Int? = null,
  @SerializedName("limit_per_user") val limitPerUser: Int? = null,
  @SerializedName("applied_count") val appliedCount: Int? = null,
  @SerializedName("disabled") var disabled: Boolean? = null,
  @SerializedName("remark") val remark: String? = null,
  @SerializedName("payment_method") val paymentMethod: String? = null,
  @SerializedName("bank") val bank: String? = null,
  @SerializedName("payment_method_th") val paymentMethodTh: String? = null,
  @SerializedName("payment_method_en") val paymentMethodEn: String? = null,
  @SerializedName("discount_type") var discountType: String? = null,
  @SerializedName("discount_amount") var discountAmount: Int? = null,
) {
  // A fixed amount discount rather than a percentage
  fun isDiscountAmountType(): Boolean = discountType == "amount"
}
