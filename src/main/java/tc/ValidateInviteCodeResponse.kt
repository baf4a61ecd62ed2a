package tc

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST referrals/validate-invite-code: whether the friend's invite code is valid, and
 * who the friend is.
 */
data class ValidateInviteCodeResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("inviter_name") val inviterName: String? = null,
    @SerializedName("inviter_picture") val inviterPicture: String? = null,
)
