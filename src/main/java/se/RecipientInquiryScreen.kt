/*
 * Keeps the inquiry form's working state locally: the selected level id, the condition text and
 * the photo list. All three are seeded from the given InquiryDetails and handed back only on
 * submit, as an InquiryForm. Photos come from the system content picker and are added as file
 * paths next to the names already on the inquiry. Cancel, in the top bar or at the bottom, calls
 * callbackCancel without building a form.
 */
package se

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.mUtilities.UtilityFunctions
import com.dorrelix.app.ui.services.components.InquiryDetails
import common.ChoiceRow
import common.SectionTitle
import common.ServiceTopBar
import java.io.File
import nc.Recipient

/**
 * The health-inquiry form: a self-care level out of [items], the medical condition and photos.
 * Removing a photo asks [callbackSearch] about its name; the photo stays listed only when that
 * answers true.
 */
@Composable
fun RecipientInquiryScreen(
    items: List<Recipient>,
    inquiry: InquiryDetails?,
    callbackCancel: () -> Unit,
    callbackSubmit: (InquiryForm?) -> Unit,
    callbackSearch: (String) -> Boolean,
) {
    val context = LocalContext.current
    // Keyed on inquiry: a different inquiry object resets level, condition and photos, dropping
    // edits not yet submitted.
    val levelId = remember(inquiry) { mutableStateOf(inquiry?.typeId) }
    val condition = remember(inquiry) { mutableStateOf(inquiry?.description.orEmpty()) }
    val photos = remember(inquiry) { mutableStateOf(inquiry?.items.orEmpty()) }
    // A cancelled pick gives a null uri and a uri with no resolvable path adds nothing; the same
    // path picked twice is listed twice.
    val photoPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            UtilityFunctions(context).getPathFromUri(uri)?.let { photos.value = photos.value + it }
        }
    }
    // Only an explicit isNew of false shows the edit title; a null inquiry or a null isNew falls
    // to the new title.
    val title = if (inquiry?.isNew == false) R.string.med_edit_inquiry_title else R.string.med_new_inquiry_title

    Scaffold(topBar = { ServiceTopBar(stringResource(title), callbackCancel) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            SectionTitle(stringResource(R.string.med_self_care_level))
            items.forEach { level ->
                ChoiceRow(level.name.orEmpty(), level.id == levelId.value, onSelect = { levelId.value = level.id })
            }
            OutlinedTextField(
                value = condition.value,
                onValueChange = { condition.value = it },
                label = { Text(stringResource(R.string.med_medical_condition)) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
            SectionTitle(stringResource(R.string.med_photos))
            photos.value.forEach { photo ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Shows the last path segment: a path ending in /a.jpg shows a.jpg, and a bare
                    // name shows as it is.
                    Text(File(photo).name, modifier = Modifier.weight(1f))
                    // List minus an item removes only its first occurrence, so a path listed twice
                    // needs two taps.
                    TextButton(onClick = {
                        if (!callbackSearch(photo)) photos.value = photos.value - photo
                    }) { Text(stringResource(R.string.med_remove)) }
                }
            }
            OutlinedButton(onClick = { photoPicker.launch("image/*") }) { Text(stringResource(R.string.med_add_photo)) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 16.dp)) {
                OutlinedButton(onClick = callbackCancel, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.cancel))
                }
                // recipientName carries the chosen level's name, or null if the id matches no
                // item; symptoms is trimmed and diseases is the photo list as it stands. The
                // button is enabled when a level is chosen or there are no levels, and the
                // condition is not blank.
                Button(
                    onClick = {
                        callbackSubmit(
                            InquiryForm(
                                recipientName = items.find { it.id == levelId.value }?.name,
                                symptoms = condition.value.trim(),
                                diseases = photos.value,
                            )
                        )
                    },
                    enabled = (items.isEmpty() || levelId.value != null) && condition.value.isNotBlank(),
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.med_submit))
                }
            }
        }
    }
}
