/*
 * Draws the place form from the view model's two state objects and reports every edit and button
 * press as a DestinationFormAction. The only state kept here is the province menu's open flag.
 * Until the form exists, a blank FormModel is drawn; once it arrives, an empty location is filled
 * from initialLatLng. The title, the name label and the delete button depend on whether the place
 * is a hospital and whether it is being edited.
 */
package destinationui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.mUtilities.UserHelper
import com.dorrelix.app.mUtilities.UtilityFunctions
import com.google.android.gms.maps.model.LatLng
import common.ServiceTopBar
import destinationform.DestinationFormAction
import destinationform.FormModel
import destinationform.PlaceUiModel

/**
 * The place form: name, address, province and coordinates of a pick-up place or a hospital.
 * A new place starts at [initialLatLng] when one is given.
 */
@Composable
fun DestinationFormScreen(
    isEdit: Boolean,
    uiModel: PlaceUiModel?,
    formModel: FormModel?,
    initialLatLng: LatLng?,
    onAction: (DestinationFormAction) -> Unit,
) {
    val context = LocalContext.current
    // Remembered without keys, so the province table is built from the session once while this
    // screen stays in composition.
    val provinces = remember {
        UtilityFunctions(context).getProvinces(context, UserHelper(context).getSession("provinces"))
    }
    val isHospital = uiModel?.isHospital == true
    // A null form is drawn as blank fields. Edits still work because the view model's updateForm
    // also starts from a default.
    val form = formModel ?: FormModel()

    // Keyed on whether the form exists, so the effect runs once while the form is null and again
    // when it first arrives. It fills the location only when both coordinates are still empty, so
    // a loaded place keeps its own.
    LaunchedEffect(formModel != null) {
        if (formModel != null && formModel.latitude.isEmpty() && formModel.longitude.isEmpty() && initialLatLng != null) {
            onAction(
                DestinationFormAction.ChangeLocation(
                    initialLatLng.latitude.toString(), initialLatLng.longitude.toString()
                )
            )
        }
    }

    // Hospital is checked before edit, so both adding and editing a hospital get hospital titles,
    // and only other places reach the plain place titles.
    val title = when {
        isHospital && isEdit -> R.string.med_edit_hospital_title
        isHospital -> R.string.med_add_hospital_title
        isEdit -> R.string.med_edit_place_title
        else -> R.string.med_add_place_title
    }
    // The back arrow sends Cancel, which the view model answers with a Close event.
    Scaffold(topBar = { ServiceTopBar(stringResource(title)) { onAction(DestinationFormAction.Cancel) } }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // The bar shows from the start of a save or delete until it succeeds or fails.
            if (uiModel?.isSaving == true) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            OutlinedTextField(
                value = form.placeName,
                onValueChange = { onAction(DestinationFormAction.ChangeName(it)) },
                label = { Text(stringResource(if (isHospital) R.string.med_hospital_name else R.string.med_place_name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = form.address,
                onValueChange = { onAction(DestinationFormAction.ChangeAddress(it)) },
                label = { Text(stringResource(R.string.med_address)) },
                modifier = Modifier.fillMaxWidth(),
            )

            val provinceMenuOpen = remember { mutableStateOf(false) }
            Box(modifier = Modifier.padding(top = 8.dp)) {
                OutlinedButton(onClick = { provinceMenuOpen.value = true }, modifier = Modifier.fillMaxWidth()) {
                    // Shows the chosen province's name, or the prompt while no province is set.
                    Text(form.provinceId?.let { provinces[it] } ?: stringResource(R.string.med_choose_province))
                }
                DropdownMenu(expanded = provinceMenuOpen.value, onDismissRequest = { provinceMenuOpen.value = false }) {
                    // Each item closes the menu and then sends its id. Items appear in the
                    // province table's own iteration order.
                    provinces.forEach { (id, name) ->
                        DropdownMenuItem(
                            text = { Text(name) },
                            onClick = {
                                provinceMenuOpen.value = false
                                onAction(DestinationFormAction.ChangeProvince(id))
                            },
                        )
                    }
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each coordinate field sends both values and reuses the other field's current
                // text, because ChangeLocation replaces latitude and longitude together.
                OutlinedTextField(
                    value = form.latitude,
                    onValueChange = { onAction(DestinationFormAction.ChangeLocation(it, form.longitude)) },
                    label = { Text(stringResource(R.string.med_latitude)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.weight(1f),
                )
                OutlinedTextField(
                    value = form.longitude,
                    onValueChange = { onAction(DestinationFormAction.ChangeLocation(form.latitude, it)) },
                    label = { Text(stringResource(R.string.med_longitude)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.weight(1f),
                )
            }

            // This is the last failed call's message, which is cleared when the next call starts.
            if (!uiModel?.errorMessage.isNullOrEmpty()) {
                Text(uiModel!!.errorMessage, color = MaterialTheme.colorScheme.error)
            }
            // Enabled only with a non-blank name and address and no call running, which matches
            // the checks that submit makes itself.
            Button(
                onClick = { onAction(DestinationFormAction.Submit) },
                enabled = form.isComplete && uiModel?.isSaving != true,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.med_save))
            }
            // Delete appears only when editing and shares the saving flag, so it is disabled while
            // any call is running.
            if (isEdit) {
                OutlinedButton(
                    onClick = { onAction(DestinationFormAction.Delete) },
                    enabled = uiModel?.isSaving != true,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.med_delete))
                }
            }
        }
    }
}
