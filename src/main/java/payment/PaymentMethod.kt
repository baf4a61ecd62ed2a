package payment

import com.google.gson.annotations.SerializedName

/**
 * How an order is paid, read from the API's `payment_method` value. A value the app does not
 * know reads as null.
 */
enum class PaymentMethod {
    @SerializedName("credit_card")
    CREDIT_CARD,

    @SerializedName("bank_transfer")
    BANK_TRANSFER,

    @SerializedName("promptpay")
    PROMPT_PAY,
}
