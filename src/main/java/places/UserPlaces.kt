package places

import com.google.gson.annotations.SerializedName

/** A user's place as the map screen shows it: its name, address and coordinates. */
data class UserPlaces(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("place_name")
    val placeName: String? = null,

    @SerializedName("address")
    val address: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,
)
