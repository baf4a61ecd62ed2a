package medicalcompanion

import com.dorrelix.app.mModels.Professional
import model.InquiryData
import model.UserPlace
import models.UserRecipient

sealed class MedicalCompanionEvent {
    class SelectRecipient(val recipient: UserRecipient) : MedicalCompanionEvent()
    /** A recipient was added or edited on the recipient screen. */
    class RecipientSaved(val recipient: UserRecipient) : MedicalCompanionEvent()
    object OpenRecipientInquiry : MedicalCompanionEvent()
    class UpdateInquiryData(val data: InquiryData) : MedicalCompanionEvent()
    /** A place was added, edited or deleted on the place screen. */
    object ReloadPlaces : MedicalCompanionEvent()
    class SelectPickupPlace(val place: UserPlace) : MedicalCompanionEvent()
    class SelectDestination(val place: UserPlace) : MedicalCompanionEvent()
    class ChangeServiceDate(val date: String) : MedicalCompanionEvent()
    class ChangeServiceTime(val time: String) : MedicalCompanionEvent()
    /** The companion chosen on the list, with the date and time chosen there. */
    class SelectProvider(
        val provider: Professional,
        val serviceDate: String?,
        val serviceTime: String?,
    ) : MedicalCompanionEvent()
    class SelectPaymentMethod(val method: String) : MedicalCompanionEvent()
    object ConfirmOrder : MedicalCompanionEvent()
    object DismissErrorDialog : MedicalCompanionEvent()
}
