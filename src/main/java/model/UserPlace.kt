package model

import com.google.gson.annotations.SerializedName

/** A place of the medical-companion service: where the recipient is picked up, or a hospital. */
data class UserPlace(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("place_name") val placeName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("province_id") val provinceId: Int? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("is_hospital") val isHospital: Boolean = false,
)
