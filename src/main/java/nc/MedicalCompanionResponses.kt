/*
 * Declares the Gson bodies exchanged for the medical-companion booking: pricing, order creation,
 * companion lookup, travel cost and the user's places. Requests use non-null ids where an id is
 * always sent. Responses give every field a default, so a missing key yields null or an empty list
 * instead of failing. Each response carries an error flag and a message beside its payload.
 */
package nc

import com.dorrelix.app.mModels.Professional
import com.google.gson.annotations.SerializedName
import model.UserPlace

/** The booking as priced before the order: who goes with whom, from where to which hospital, when. */
data class PreCheckoutRequest(
    @SerializedName("user_service_recipient_id") val recipientId: Int,
    @SerializedName("user_service_recipient_inquiry_id") val inquiryId: Int?,
    @SerializedName("pickup_user_place_id") val pickupPlaceId: Int,
    @SerializedName("destination_user_place_id") val destinationPlaceId: Int,
    @SerializedName("professional_id") val professionalId: Int,
    @SerializedName("service_date") val serviceDate: String,
    @SerializedName("service_time") val serviceTime: String,
    @SerializedName("payment_method") val paymentMethod: String?,
)

/**
 * The view model checks error first; otherwise totalCost becomes the booking's price, and a null
 * here leaves the booking unpriced.
 */
data class PreCheckoutResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("total_cost") val totalCost: Double? = null,
)

/**
 * The view model counts an order as created only when error is not true and orderId is present.
 */
data class AddOrderResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("order_id") val orderId: Int? = null,
)

/** The companions free in a province at a date and time, and the times of that date still open. */
data class ProvidersResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("professionals") val professionals: List<Professional> = emptyList(),
    @SerializedName("available_times") val availableTimes: List<String> = emptyList(),
)

data class ProviderDetailResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("professional") val professional: Professional? = null,
)

/**
 * Both place ids are required here, unlike the optional inquiry id used in pricing.
 */
data class TravelCostRequest(
    @SerializedName("pickup_user_place_id") val pickupPlaceId: Int,
    @SerializedName("destination_user_place_id") val destinationPlaceId: Int,
)

/**
 * Body for a place. Province and coordinates may be null, and isHospital marks a hospital rather
 * than a pickup point.
 */
data class MedicalCompanionUserPlacesRequest(
    @SerializedName("place_name") val placeName: String,
    @SerializedName("address") val address: String,
    @SerializedName("province_id") val provinceId: Int?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("is_hospital") val isHospital: Boolean,
)

data class MedicalCompanionUserPlacesResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("user_places") val userPlaces: List<UserPlace> = emptyList(),
)
