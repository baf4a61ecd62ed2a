/*
 * Lets classic View layouts host the PetTypeList Compose UI. The view model comes lazily from the
 * view tree's ViewModelStoreOwner, with a factory built from UserHelper. Its state drives the UI,
 * and UI events go back to it. On a Confirm event the view model handles the event first, and then
 * the host's callback receives the selection and remark. The view must be attached under such an
 * owner before setSelectedPetType or Content first touch the view model.
 */
package com.dorrelix.app.ui.base.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.dorrelix.app.mResponses.ResponsePetType
import com.dorrelix.app.mUtilities.UserHelper
import com.dorrelix.app.mUtilities.UtilityFunctions
import composables.PetTypeList
import pettype.PetTypeEvent
import pettype.PetTypeViewModel
import pettype.PetTypeViewModelFactory

class PetTypeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val userHelper by lazy { UserHelper(context) }
    private val utilityFunctions by lazy { UtilityFunctions(context) }
    private val viewModel by lazy {
        val factory = PetTypeViewModelFactory(userHelper)
        // Throws IllegalStateException when no owner is found in the view tree, for example before
        // the view is attached.
        val owner = checkNotNull(findViewTreeViewModelStoreOwner())
        // Returns the owner's existing PetTypeViewModel if there is one, so the factory only
        // builds an instance the first time.
        ViewModelProvider(owner, factory)[PetTypeViewModel::class.java]
    }

    /** Fired on a Confirm event with the selected pet types and the remark. */
    var onPetTypeSelected: ((MutableList<ResponsePetType>, String?) -> Unit)? = null

    /**
     * The first call here triggers the lazy view model lookup, so it needs the attachment
     * described above.
     */
    fun setSelectedPetType(petType: MutableList<ResponsePetType>, remark: String? = null) {
        viewModel.select(petType, remark)
    }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsStateWithLifecycle()

        PetTypeList(
            modifier = Modifier,
            state = state,
            onEvent = { event ->
                viewModel.onEvent(event)
                if (event is PetTypeEvent.Confirm) {
                    // This runs after onEvent, so it reports the values left after the view model
                    // has handled the Confirm.
                    onPetTypeSelected?.invoke(viewModel.selectedPetTypes, viewModel.state.value.remark)
                }
            },
            language = utilityFunctions.getCurrentLanguage()
        )
    }
}
