/*
 * Holds a pet type that Gson reads from JSON; is_other comes as an Int, not a Boolean, and absent
 * keys stay null.
 */
package com.dorrelix.app.mResponses

import com.google.gson.annotations.SerializedName

data class ResponsePetType(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name_th")
    val nameTh: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("image_url")
    val imgUrl: String? = null,

    @SerializedName("is_other")
    val isOther: Int? = null,
)
