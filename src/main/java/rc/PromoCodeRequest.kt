package rc

import com.google.gson.annotations.SerializedName

/**
 * JSON body of `bookings/apply-promo-code`: the same keys the Java checkout sends. The payment
 * method and card are sent so the code is checked against them; null values are left out.
 */
data class PromoCodeRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("promo_code") val promoCode: String,
    @SerializedName("province_id") val provinceId: Int?,
    @SerializedName("service_id") val serviceId: Int?,
    @SerializedName("work_hour") val workHour: Double?,
    @SerializedName("code_type") val codeType: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("omise_customer_id") val omiseCustomerId: String? = null,
)
