package medicalcompanion

import com.dorrelix.app.mModels.PaymentData
import com.dorrelix.app.mModels.Professional
import model.InquiryData
import model.UserPlace
import models.UserRecipient

/** The booking form of the medical-companion service. An empty [errorMessage] means no error. */
data class MedicalCompanionUiState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val recipients: List<UserRecipient> = emptyList(),
    val recipient: UserRecipient? = null,
    val inquiry: InquiryData? = null,
    val places: List<UserPlace> = emptyList(),
    val pickupPlace: UserPlace? = null,
    val destination: UserPlace? = null,
    val serviceDate: String = "",
    val serviceTime: String = "",
    val provider: Professional? = null,
    val paymentData: PaymentData? = null,
    val totalCost: Double? = null,
    val isOrderCreated: Boolean = false,
    val orderId: Int? = null,
) {
    /** Everything the order needs is chosen and priced. */
    val canBook: Boolean
        get() = recipient != null && pickupPlace?.id != null && destination?.id != null &&
            serviceDate.isNotBlank() && serviceTime.isNotBlank() && provider != null &&
            paymentData != null && totalCost != null && !isLoading
}
