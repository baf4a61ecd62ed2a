package model

import com.google.gson.annotations.SerializedName
import nc.Recipient

/**
 * A recipient's health inquiry (user-service-recipient-inquiries): the self-care level, the
 * medical condition and the photos sent with it (each photo an id and a file name).
 */
data class InquiryData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("self_care_level_id") val typeId: Int? = null,
    @SerializedName("medical_condition") val description: String? = null,
    @SerializedName("photos") val items: List<Recipient> = emptyList(),
)
