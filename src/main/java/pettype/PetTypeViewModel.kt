package pettype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrelix.app.mResponses.ResponsePetType
import com.dorrelix.app.mUtilities.UserHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The pet-type picker: the types to choose from, the chosen ones and the remark of "other". */
data class PetTypeState(
    val petTypes: List<ResponsePetType> = emptyList(),
    val selectedIds: Set<Int?> = emptySet(),
    val remark: String? = null,
)

sealed class PetTypeEvent {
    data class Toggle(val petType: ResponsePetType) : PetTypeEvent()
    data class RemarkChanged(val remark: String) : PetTypeEvent()
    object Confirm : PetTypeEvent()
}

/**
 * Offers the pet types the app keeps in the session (JSON under "petTypes", like its other
 * global data) and keeps the user's choice.
 */
class PetTypeViewModel(private val userHelper: UserHelper) : ViewModel() {

    private val _state = MutableStateFlow(PetTypeState(petTypes = loadPetTypes()))
    val state: StateFlow<PetTypeState> = _state.asStateFlow()

    val selectedPetTypes: MutableList<ResponsePetType>
        get() = _state.value.let { s -> s.petTypes.filter { it.id in s.selectedIds }.toMutableList() }

    fun select(petTypes: MutableList<ResponsePetType>, remark: String?) {
        _state.update { it.copy(selectedIds = petTypes.map { type -> type.id }.toSet(), remark = remark) }
    }

    fun onEvent(event: PetTypeEvent) {
        when (event) {
            is PetTypeEvent.Toggle -> _state.update {
                val id = event.petType.id
                it.copy(selectedIds = if (id in it.selectedIds) it.selectedIds - id else it.selectedIds + id)
            }
            is PetTypeEvent.RemarkChanged -> _state.update { it.copy(remark = event.remark) }
            // The remark belongs to the "other" type: without it chosen, none is kept.
            PetTypeEvent.Confirm -> _state.update {
                val otherChosen = it.petTypes.any { type -> type.isOther == 1 && type.id in it.selectedIds }
                it.copy(remark = if (otherChosen) it.remark?.trim()?.ifEmpty { null } else null)
            }
        }
    }

    private fun loadPetTypes(): List<ResponsePetType> {
        val json = userHelper.getSession("petTypes") ?: return emptyList()
        val type = object : TypeToken<List<ResponsePetType>>() {}.type
        return Gson().fromJson<List<ResponsePetType>>(json, type).orEmpty()
    }
}

class PetTypeViewModelFactory(private val userHelper: UserHelper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PetTypeViewModel(userHelper) as T
}
