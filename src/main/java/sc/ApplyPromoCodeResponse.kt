package sc

import com.dorrelix.app.mModels.PromoCode
import com.dorrelix.app.mModels.PromoCodeUsage
import com.google.gson.annotations.SerializedName

/** Answer of `bookings/apply-promo-code`, the same JSON the Java ResponseApplyPromoCode reads. */
data class ApplyPromoCodeResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("is_applied") val isApplied: Boolean? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("discount") val discount: Int = 0,
    @SerializedName("promo_code_usage") val promoCodeUsage: PromoCodeUsage? = null,
    @SerializedName("promo_code") val promoCode: PromoCode? = null,
)
