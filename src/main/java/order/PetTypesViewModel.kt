package order

import androidx.lifecycle.ViewModel
import com.dorrelix.app.mResponses.ResponseOrderPetType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The order's pet types, shared by the fragments of one activity: the screen that loads the order
 * sets them, PetTypesComposable shows them.
 */
class PetTypesViewModel : ViewModel() {
    val petTypes = MutableStateFlow<List<ResponseOrderPetType>>(emptyList())
}
