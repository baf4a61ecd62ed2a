package sc

import com.google.gson.annotations.SerializedName
import payment.PaymentMethod

/**
 * Answer of `medical-companions/orders/{order_id}`: the order and the professional who serves
 * it. `error` true comes with a `message` for the user.
 */
data class MedicalCompanionOrderDetailResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("order") val order: Order? = null,
    @SerializedName("professional") val professional: Professional? = null,
) {
    /**
     * status: 0 new, 1 accepted, 2 completed; cancel > 0 when cancelled; paid_status 1 when paid
     * (the values of the Java orders).
     */
    data class Order(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("order_code") val orderCode: String? = null,
        @SerializedName("status") val status: Int = 0,
        @SerializedName("cancel") val cancel: Int = 0,
        @SerializedName("paid_status") val paidStatus: Int = 0,
        @SerializedName("is_cancelable") val isCancelable: Boolean? = null,
        @SerializedName("is_reviewed") val isReviewed: Boolean? = null,
        @SerializedName("payment_method") val paymentMethod: PaymentMethod? = null,
        @SerializedName("service_date") val serviceDate: String? = null,
        @SerializedName("place_name") val placeName: String? = null,
        @SerializedName("total_price") val totalPrice: Double? = null,
    )

    data class Professional(
        @SerializedName("id") val professionalId: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("picture") val picture: String? = null,
    )
}
