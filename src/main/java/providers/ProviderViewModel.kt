/*
 * Holds the companion list state and fetches companions for the chosen province, date and time
 * through the repository. Each search reads the query from the current state, so callers store new
 * values before searching. Only the newest search writes results, because the previous job is
 * cancelled before a new one starts.
 */
package providers

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import repository.MedicalCompanionRepository

/** The companions free in a province at a date and time (medical-companions/professionals). */
@HiltViewModel
class ProviderViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MedicalCompanionRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProviderUiState())
    val uiState: StateFlow<ProviderUiState> = _uiState.asStateFlow()

    /**
     * The running fetch, kept so that a newer search can cancel it.
     */
    private var searchJob: Job? = null

    /**
     * A blank serviceTime gives no selected slot, so the fetch then sends an empty time. For
     * example, " " becomes null here and "" in the request.
     */
    fun loadProviders(provinceId: Int, serviceDate: String, serviceTime: String) {
        _uiState.update {
            it.copy(
                provinceId = provinceId,
                serviceDate = serviceDate,
                selectedTimeSlot = serviceTime.takeIf { time -> time.isNotBlank() }?.let(::TimeSlot),
            )
        }
        // Searches at once with the values just stored.
        search()
    }

    fun onAction(action: ProviderAction) {
        // ChangeDate only stores the date. A fetch follows only on Search or a time pick.
        when (action) {
            is ProviderAction.ChangeDate -> _uiState.update { it.copy(serviceDate = action.date) }
            is ProviderAction.SelectTimeSlot -> {
                // The slot is stored before search() so that search's snapshot of the state
                // includes it.
                _uiState.update { it.copy(selectedTimeSlot = action.slot) }
                search()
            }
            ProviderAction.Search -> search()
        }
    }

    /**
     * Marks the state as loading with no error, replaces any running fetch, and writes either the
     * response or the failure into the state.
     */
    private fun search() {
        // The query fields are read once here. The loading update that follows changes none of
        // them.
        val state = _uiState.value
        _uiState.update { it.copy(isLoading = true, errorMessage = "") }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // ensureActive runs after the request returns. If a newer search cancelled this job in
            // the meantime, it throws there, so stale results never overwrite newer state.
            repository.getProviders(state.provinceId, state.serviceDate, state.selectedTimeSlot?.time.orEmpty())
                .also { ensureActive() }
                .onSuccess { response ->
                    _uiState.update {
                        // Success replaces both the companions and the offered times. When the
                        // body's error flag is true, its message (empty if absent) is shown
                        // alongside whatever companions came back.
                        it.copy(
                            isLoading = false,
                            providers = response.professionals,
                            timeSlots = response.availableTimes.map(::TimeSlot),
                            errorMessage = if (response.error == true) response.message.orEmpty() else "",
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // Failure clears the list and shows the exception's message, or the app's
                        // generic request-failed text when there is none.
                        it.copy(
                            isLoading = false,
                            providers = emptyList(),
                            errorMessage = error.message ?: context.getString(R.string.med_request_failed),
                        )
                    }
                }
        }
    }
}
