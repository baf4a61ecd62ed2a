/*
 * Renders the pet-type picker from a PetTypeState and reports every tap and keystroke as a
 * PetTypeEvent, holding no state itself. The selection, the remark and what confirming does all
 * live with whoever handles onEvent. Chips wrap onto new lines, and the remark field appears only
 * while a selected type is flagged as other.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import pettype.PetTypeEvent
import pettype.PetTypeState

/**
 * The pet types as chips to tick (names in the given language, Thai unless "en"), a remark field
 * while the "other" type is ticked, and a confirm button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PetTypeList(modifier: Modifier, state: PetTypeState, onEvent: (PetTypeEvent) -> Unit, language: String) {
    Column(modifier = modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is selected when its type's id is in selectedIds, and a missing localized
            // name shows as an empty label.
            state.petTypes.forEach { petType ->
                FilterChip(
                    selected = petType.id in state.selectedIds,
                    onClick = { onEvent(PetTypeEvent.Toggle(petType)) },
                    label = { Text((if (language == "en") petType.nameEn else petType.nameTh) ?: "") },
                )
            }
        }
        // A type counts as other only when isOther equals 1. Deselecting it hides the field, but
        // the code here leaves state.remark as it was.
        val otherChosen = state.petTypes.any { it.isOther == 1 && it.id in state.selectedIds }
        if (otherChosen) {
            OutlinedTextField(
                value = state.remark ?: "",
                onValueChange = { onEvent(PetTypeEvent.RemarkChanged(it)) },
                label = { Text(stringResource(R.string.label_pet_remark)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Confirm is sent whatever the selection is, so any check on the chosen types happens in
        // the event handler.
        Button(onClick = { onEvent(PetTypeEvent.Confirm) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.confirm))
        }
    }
}
