package tc

import com.dorrelix.app.mModels.extensions.PromoCode
import com.google.gson.annotations.SerializedName

/** Answer of POST referrals/redeem-invite-reward: the promo code the invite gave the user. */
data class ClaimInvitePromoCodeResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("promo_code") val promoCode: PromoCode? = null,
)
