package destinationform

/** The place screen: a hospital or a pick-up place, saving or not, and the last error. */
data class PlaceUiModel(
    val isHospital: Boolean = false,
    val isSaving: Boolean = false,
    val errorMessage: String = "",
)

/** The values of the place form; the coordinates are kept as typed. */
data class FormModel(
    val placeId: Int? = null,
    val placeName: String = "",
    val address: String = "",
    val provinceId: Int? = null,
    val latitude: String = "",
    val longitude: String = "",
) {
    val isComplete: Boolean
        get() = placeName.isNotBlank() && address.isNotBlank()
}

sealed class DestinationFormAction {
    class ChangeName(val name: String) : DestinationFormAction()
    class ChangeAddress(val address: String) : DestinationFormAction()
    class ChangeProvince(val provinceId: Int) : DestinationFormAction()
    class ChangeLocation(val latitude: String, val longitude: String) : DestinationFormAction()
    object Submit : DestinationFormAction()
    object Delete : DestinationFormAction()
    object Cancel : DestinationFormAction()
}

sealed class DestinationFormEvent {
    object Close : DestinationFormEvent()
}
