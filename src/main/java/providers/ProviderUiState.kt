package providers

import com.dorrelix.app.mModels.Professional

/** A time of the day a companion can be booked for ("HH:mm"). */
data class TimeSlot(val time: String)

/** The companion list: the province, date and time it is for, and the companions free then. */
data class ProviderUiState(
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val provinceId: Int = 0,
    val serviceDate: String = "",
    val timeSlots: List<TimeSlot> = emptyList(),
    val selectedTimeSlot: TimeSlot? = null,
    val providers: List<Professional> = emptyList(),
)

sealed class ProviderAction {
    class ChangeDate(val date: String) : ProviderAction()
    class SelectTimeSlot(val slot: TimeSlot) : ProviderAction()
    /** Loads the list again for the date and time now chosen. */
    object Search : ProviderAction()
}
