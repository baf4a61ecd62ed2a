/*
 * Links a user place to a pet type by their ids; Gson parses the nested pet_type object into
 * ResponsePetType when it is present.
 */
package com.dorrelix.app.mResponses

import com.google.gson.annotations.SerializedName

data class ResponseUserPetType (

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("user_place_id")
    val userPlaceId: Int? = null,

    @SerializedName("pet_type_id")
    val petTypeId: Int? = null,

    @SerializedName("remark")
    val remark: String? = null,

    @SerializedName("pet_type")
    val petType: ResponsePetType? = null,
)
