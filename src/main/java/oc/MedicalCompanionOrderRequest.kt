package oc

import com.google.gson.annotations.SerializedName

/** The medical-companion order: the priced booking (see nc.PreCheckoutRequest) and how it is paid. */
data class MedicalCompanionOrderRequest(
    @SerializedName("user_service_recipient_id") val recipientId: Int,
    @SerializedName("user_service_recipient_inquiry_id") val inquiryId: Int?,
    @SerializedName("pickup_user_place_id") val pickupPlaceId: Int,
    @SerializedName("destination_user_place_id") val destinationPlaceId: Int,
    @SerializedName("professional_id") val professionalId: Int,
    @SerializedName("service_date") val serviceDate: String,
    @SerializedName("service_time") val serviceTime: String,
    @SerializedName("payment_method") val paymentMethod: String?,
)
