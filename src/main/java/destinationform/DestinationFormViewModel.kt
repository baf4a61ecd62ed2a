/*
 * Holds a place form and its screen state as two nullable flows and turns form actions into
 * repository calls. The screen seeds it with setHospitalType and, when editing, with
 * loadExistingPlace; after that, onAction applies each typed change as a copy of the form. Submit
 * and delete share one path: it flags saving, runs the call in the view-model scope, and then
 * either sends a one-time Close event or stores an error message.
 */
package destinationform

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.UserPlace
import nc.MedicalCompanionUserPlacesRequest
import repository.MedicalCompanionRepository

/** Adds, edits or deletes a place of the medical-companion service (medical-companions/user-places). */
@HiltViewModel
class DestinationFormViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MedicalCompanionRepository,
) : ViewModel() {

    /**
     * Stays null until setHospitalType or the first saving call, and every reader treats null as a
     * default PlaceUiModel.
     */
    private val _state = MutableStateFlow<PlaceUiModel?>(null)
    val state: StateFlow<PlaceUiModel?> = _state.asStateFlow()

    private val _form = MutableStateFlow<FormModel?>(null)
    val form: StateFlow<FormModel?> = _form.asStateFlow()

    /**
     * Buffered, so a Close sent while no collector is active waits for the next collector.
     * receiveAsFlow hands each event to a single collector.
     */
    private val _events = Channel<DestinationFormEvent>(Channel.BUFFERED)
    val events: Flow<DestinationFormEvent> = _events.receiveAsFlow()

    fun loadExistingPlace(place: UserPlace) {
        // Coordinates become their decimal text, so 13.75 becomes "13.75", and a null coordinate
        // becomes an empty field.
        _form.value = FormModel(
            placeId = place.id,
            placeName = place.placeName.orEmpty(),
            address = place.address.orEmpty(),
            provinceId = place.provinceId,
            latitude = place.latitude?.toString().orEmpty(),
            longitude = place.longitude?.toString().orEmpty(),
        )
    }

    fun setHospitalType(isHospital: Boolean) {
        _state.value = (_state.value ?: PlaceUiModel()).copy(isHospital = isHospital)
        // Creates a blank form only when none exists, so calling this after loadExistingPlace
        // keeps the loaded values.
        if (_form.value == null) _form.value = FormModel()
    }

    fun onAction(action: DestinationFormAction) {
        when (action) {
            is DestinationFormAction.ChangeName -> updateForm { it.copy(placeName = action.name) }
            is DestinationFormAction.ChangeAddress -> updateForm { it.copy(address = action.address) }
            is DestinationFormAction.ChangeProvince -> updateForm { it.copy(provinceId = action.provinceId) }
            is DestinationFormAction.ChangeLocation ->
                updateForm { it.copy(latitude = action.latitude, longitude = action.longitude) }
            // Whether the form holds a place id decides the mode, so a loaded place is updated and
            // a new one is created.
            DestinationFormAction.Submit -> submit(_form.value?.placeId != null)
            DestinationFormAction.Delete -> delete()
            DestinationFormAction.Cancel -> viewModelScope.launch { _events.send(DestinationFormEvent.Close) }
        }
    }

    /** Saves the form: the place being edited when [isEdit], else a new one. Closes once saved. */
    fun submit(isEdit: Boolean) {
        val form = _form.value ?: return
        // An incomplete form or a save already running makes this a no-op. Coordinate text that
        // doesn't parse, such as "13,7", is sent as null.
        if (!form.isComplete || _state.value?.isSaving == true) return
        val request = MedicalCompanionUserPlacesRequest(
            placeName = form.placeName.trim(),
            address = form.address.trim(),
            provinceId = form.provinceId,
            latitude = form.latitude.toDoubleOrNull(),
            longitude = form.longitude.toDoubleOrNull(),
            isHospital = _state.value?.isHospital ?: false,
        )
        callAndClose { repository.saveUserPlace(if (isEdit) form.placeId else null, request) }
    }

    private fun delete() {
        val placeId = _form.value?.placeId ?: return
        callAndClose { repository.deleteUserPlace(placeId) }
    }

    private fun callAndClose(call: suspend () -> Result<*>) {
        // Saving is flagged before the coroutine starts, so a second submit made before the call
        // returns is dropped by the isSaving check.
        setState { it.copy(isSaving = true, errorMessage = "") }
        viewModelScope.launch {
            call()
                .onSuccess {
                    setState { it.copy(isSaving = false) }
                    _events.send(DestinationFormEvent.Close)
                }
                .onFailure { error ->
                    setState {
                        // A failure without a message falls back to a generic string, and the form
                        // is left as it was so the user can retry.
                        it.copy(isSaving = false, errorMessage = error.message ?: context.getString(R.string.med_request_failed))
                    }
                }
        }
    }

    private fun updateForm(change: (FormModel) -> FormModel) {
        _form.update { change(it ?: FormModel()) }
    }

    private fun setState(change: (PlaceUiModel) -> PlaceUiModel) {
        _state.update { change(it ?: PlaceUiModel()) }
    }
}
