/*
 * Holds a pet type that Gson reads from JSON, with Thai and English names, an image URL and a
 * remark; absent keys stay null.
 */
package com.dorrelix.app.mResponses

import com.google.gson.annotations.SerializedName

data class ResponseOrderPetType(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name_th")
    val nameTh: String? = null,

    @SerializedName("name_en")
    val nameEn: String? = null,

    @SerializedName("image_url")
    val imgUrl: String? = null,

    @SerializedName("remark")
    val remark: String? = null,
)
