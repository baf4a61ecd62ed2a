/*
 * Loads one companion's profile through MedicalCompanionRepository and publishes it as
 * ProviderProfileUiState through a read-only StateFlow. selectProvider is the only entry point and
 * sets loading before the request starts.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.R
import com.dorrelix.app.mModels.Professional
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.MedicalCompanionRepository

/** A companion's profile; an empty [errorMessage] means no error. */
data class ProviderProfileUiState(
    val isLoading: Boolean = false,
    val professional: Professional? = null,
    val errorMessage: String = "",
)

/** Loads one companion's profile (medical-companions/professionals/{id}). */
@HiltViewModel
class ProviderProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MedicalCompanionRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProviderProfileUiState())
    val uiState: StateFlow<ProviderProfileUiState> = _uiState.asStateFlow()

    /**
     * The previous professional stays shown while a new one loads; calls are not cancelled, so
     * with overlapping calls the last one to finish decides the state.
     */
    fun selectProvider(id: Int) {
        _uiState.update { it.copy(isLoading = true, errorMessage = "") }
        viewModelScope.launch {
            repository.getProvider(id)
                .onSuccess { response ->
                    _uiState.update {
                        // A successful reply replaces professional even with null, and error true
                        // puts the server message in errorMessage, or an empty string if it is
                        // absent.
                        it.copy(
                            isLoading = false,
                            professional = response.professional,
                            errorMessage = if (response.error == true) response.message.orEmpty() else "",
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        // A failure keeps the old professional and falls back to the string
                        // resource when the exception has no message.
                        it.copy(isLoading = false, errorMessage = error.message ?: context.getString(R.string.med_request_failed))
                    }
                }
        }
    }
}
