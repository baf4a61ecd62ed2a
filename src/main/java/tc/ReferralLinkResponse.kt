package tc

import com.google.gson.annotations.SerializedName

/** Answer of GET /referrals: the user's own referral code and the link that shares it. */
data class ReferralLinkResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("referral_code") val referralCode: String? = null,
    @SerializedName("referral_link") val referralLink: String? = null,
)
