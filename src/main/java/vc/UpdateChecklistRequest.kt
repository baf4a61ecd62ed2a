package vc

import com.google.gson.annotations.SerializedName

/** Body of the place checklist update: the checklist items, as UserPlace keeps them. */
data class UpdateChecklistRequest(
    @SerializedName("checklist")
    val checklist: List<String>? = null,
)
