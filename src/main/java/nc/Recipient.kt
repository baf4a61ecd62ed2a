package nc

import com.google.gson.annotations.SerializedName

/** A named item of the medical-companion API: a self-care level or an inquiry photo. */
data class Recipient(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
)
