package tc

import com.dorrelix.app.mModels.extensions.PromoCode
import com.google.gson.annotations.SerializedName

/** Answer of GET referrals/promo-codes: one page of the promo codes the user got by referral. */
data class PromoCodesResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("promo_codes") val promoCodes: List<PromoCode>? = null,
)
