/*
 * Fragment that renders the order's pet types as a wrapping row of PetTypeItem entries. It gets
 * its list from a PetTypesViewModel scoped to the host activity, so it shares that instance with
 * anything else in the same activity that asks for it. The UI language is read once when the view
 * is created. Each item then shows either its remark, marked with a tag, or its name in that
 * language.
 */
package com.dorrelix.app.ui.order.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrelix.app.mResponses.ResponseOrderPetType
import com.dorrelix.app.mUtilities.UtilityFunctions
import order.PetTypeItem
import order.PetTypesViewModel

/**
 * PetTypesComposable
 *
 * Fragment that shows the order's pet types as a flow of items.
 */
class PetTypesComposable : Fragment() {

    /**
     * Scoped to the activity rather than the fragment, so the list outlives this fragment's view
     * and is shared with the activity.
     */
    private val viewModel: PetTypesViewModel by lazy { requireActivity().let { ViewModelProvider(it).get(PetTypesViewModel::class.java) } }
    private val typeHelper: UtilityFunctions by lazy { UtilityFunctions(context) }

    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once per view creation, so a later language change shows only after the view is
        // recreated.
        val language = typeHelper.getLanguage()
        return ComposeView(requireContext()).apply {
            setContent {
                // Collects only while the lifecycle is at least STARTED, and each new list
                // recomposes the row.
                val petTypes by viewModel.petTypes.collectAsStateWithLifecycle()

                FlowRow(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Example: remark "X" gives text "X" with tag true. With a null remark and
                    // language "en", nameEn is shown, and any other language shows nameTh.
                    petTypes.forEach { item: ResponseOrderPetType ->
                        val tag = item.remark != null
                        val displayText = if (!tag) {
                            if (language == "en") item.nameEn else item.nameTh
                        } else {
                            item.remark
                        }
                        // A null name or remark is shown as an empty string.
                        PetTypeItem(
                            imageUrl = item.imgUrl,
                            petTypeName = displayText ?: "",
                            tag = tag
                        )
                    }
                }
            }
        }
    }
}
