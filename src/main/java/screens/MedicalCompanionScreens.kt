/*
 * Renders the medical-companion booking form from a MedicalCompanionUiState and reports every user
 * choice as a MedicalCompanionEvent, keeping no form state of its own. Three activity-result
 * launchers connect it to the recipient, place and companion screens. Their results come back as
 * events: a saved recipient, a reload of places, or a chosen companion with date and time. The
 * state holder therefore stays the only source of what is shown. PlaceSection draws both the
 * pick-up and the hospital list from the one places list, split by isHospital, and the book button
 * only sends ConfirmOrder.
 */
package screens

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.mModels.Professional
import com.dorrelix.app.ui.services.DestinationFormActivity
import com.dorrelix.app.ui.services.MedicalCompanionProvidersActivity
import com.dorrelix.app.ui.services.MedicalUserRecipientInfoActivity
import com.google.gson.Gson
import common.ChoiceRow
import common.SectionTitle
import common.ServiceTopBar
import medicalcompanion.MedicalCompanionEvent
import medicalcompanion.MedicalCompanionUiState
import model.UserPlace
import models.UserRecipient

/** The payment methods the service takes, as PaymentData.method names them. */
private val paymentMethods = listOf(
    "credit_card" to R.string.med_pay_credit_card,
    "bank_transfer" to R.string.med_pay_bank_transfer,
    "promptpay" to R.string.med_pay_promptpay,
)

/**
 * The medical-companion booking form: recipient and health inquiry, pick-up place and hospital,
 * date and time, companion, payment, and the price. Recipients, places and the companion are
 * chosen or edited on their own screens; their results come back as events.
 */
@Composable
fun MedicalCompanionServiceScreen(
    state: MedicalCompanionUiState,
    onEvent: (MedicalCompanionEvent) -> Unit,
) {
    val context = LocalContext.current
    // Accepts any result code: the recipient screen's answer is used whenever its intent carries
    // the updated_recipient_data extra as JSON, and a missing extra or a JSON null sends no event.
    val recipientLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("updated_recipient_data")?.let { json ->
            Gson().fromJson(json, UserRecipient::class.java)?.let { onEvent(MedicalCompanionEvent.RecipientSaved(it)) }
        }
    }
    // Ignores the result entirely and reloads places on every return, cancel included, so both
    // place lists pick up additions and edits made on the place form.
    val placeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onEvent(MedicalCompanionEvent.ReloadPlaces)
    }
    val providerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Unlike the recipient launcher, only RESULT_OK counts here; the date and time extras may
        // be null and are passed on as they are.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("selected_provider")?.let { json ->
                Gson().fromJson(json, Professional::class.java)?.let {
                    onEvent(
                        MedicalCompanionEvent.SelectProvider(
                            it, data.getStringExtra("service_date"), data.getStringExtra("service_time")
                        )
                    )
                }
            }
        }
    }

    Scaffold(topBar = { ServiceTopBar(stringResource(R.string.med_service_title)) }) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                SectionTitle(stringResource(R.string.med_recipient_section))
                // An empty list shows the hint and the forEach below draws nothing; the add
                // buttons still follow.
                if (state.recipients.isEmpty()) Text(stringResource(R.string.med_no_recipients))
                // A row is marked by id, so a recipient object rebuilt after an edit still shows
                // as selected when its id matches.
                state.recipients.forEach { recipient ->
                    ChoiceRow(
                        label = recipient.fullName,
                        selected = recipient.id == state.recipient?.id,
                        onSelect = { onEvent(MedicalCompanionEvent.SelectRecipient(recipient)) },
                    ) {
                        // Editing passes the recipient's id, while the add button below launches
                        // the same screen without one; both answers arrive through
                        // recipientLauncher.
                        TextButton(onClick = {
                            MedicalUserRecipientInfoActivity.launch(context, recipientLauncher, recipient.id)
                        }) { Text(stringResource(R.string.med_edit)) }
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { MedicalUserRecipientInfoActivity.launch(context, recipientLauncher) }) {
                        Text(stringResource(R.string.med_add_recipient))
                    }
                    // Disabled until a recipient is selected; what opening the inquiry does is
                    // left to whoever handles OpenRecipientInquiry.
                    OutlinedButton(
                        onClick = { onEvent(MedicalCompanionEvent.OpenRecipientInquiry) },
                        enabled = state.recipient != null,
                    ) {
                        Text(stringResource(R.string.med_health_inquiry))
                    }
                }
                // Shown once state holds an inquiry; a null description fills the text with an
                // empty string.
                state.inquiry?.let { inquiry ->
                    Text(stringResource(R.string.med_inquiry_sent, inquiry.description.orEmpty()))
                }

                // Both sections read the same places list: pick-up shows the places not flagged
                // isHospital and the hospital section those flagged, and the false or true given
                // to DestinationFormActivity.start matches the section.
                PlaceSection(
                    title = stringResource(R.string.med_pickup_section),
                    addLabel = stringResource(R.string.med_add_place),
                    places = state.places.filter { !it.isHospital },
                    selected = state.pickupPlace,
                    onSelect = { onEvent(MedicalCompanionEvent.SelectPickupPlace(it)) },
                    onEdit = { DestinationFormActivity.start(context, placeLauncher, it, false) },
                    onAdd = { DestinationFormActivity.start(context, placeLauncher, null, false) },
                )
                PlaceSection(
                    title = stringResource(R.string.med_hospital_section),
                    addLabel = stringResource(R.string.med_add_hospital),
                    places = state.places.filter { it.isHospital },
                    selected = state.destination,
                    onSelect = { onEvent(MedicalCompanionEvent.SelectDestination(it)) },
                    onEdit = { DestinationFormActivity.start(context, placeLauncher, it, true) },
                    onAdd = { DestinationFormActivity.start(context, placeLauncher, null, true) },
                )

                SectionTitle(stringResource(R.string.med_date_time_section))
                // Date and time are free text fields; each keystroke becomes an event and the
                // field shows whatever state hands back, so nothing here parses or checks the
                // value.
                OutlinedTextField(
                    value = state.serviceDate,
                    onValueChange = { onEvent(MedicalCompanionEvent.ChangeServiceDate(it)) },
                    label = { Text(stringResource(R.string.med_service_date)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = state.serviceTime,
                    onValueChange = { onEvent(MedicalCompanionEvent.ChangeServiceTime(it)) },
                    label = { Text(stringResource(R.string.med_service_time)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )

                SectionTitle(stringResource(R.string.med_provider_section))
                // Prefers fullName, then name; if both are null or no companion is chosen, the
                // placeholder text is shown.
                Text(state.provider?.let { it.fullName ?: it.name } ?: stringResource(R.string.med_no_provider))
                // Enabled only with a pick-up place and a non-blank date; the place's provinceId
                // falls back to 0 when null, and the current date and time text go along as they
                // stand.
                OutlinedButton(
                    onClick = {
                        MedicalCompanionProvidersActivity.launch(
                            context, providerLauncher, state.pickupPlace?.provinceId ?: 0,
                            state.serviceDate, state.serviceTime,
                        )
                    },
                    enabled = state.pickupPlace != null && state.serviceDate.isNotBlank(),
                ) {
                    Text(stringResource(R.string.med_choose_provider))
                }

                SectionTitle(stringResource(R.string.med_payment_section))
                // The selected row is the one whose key equals state.paymentData?.method, so a
                // method value outside the three keys leaves no row selected.
                paymentMethods.forEach { (method, label) ->
                    ChoiceRow(
                        label = stringResource(label),
                        selected = state.paymentData?.method == method,
                        onSelect = { onEvent(MedicalCompanionEvent.SelectPaymentMethod(method)) },
                    )
                }

                // The total line appears only once state has a totalCost.
                state.totalCost?.let {
                    Text(
                        text = stringResource(R.string.med_total_cost, it),
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
                // Enabled by state.canBook alone; isLoading disables neither this nor any other
                // control.
                Button(
                    onClick = { onEvent(MedicalCompanionEvent.ConfirmOrder) },
                    enabled = state.canBook,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) {
                    Text(stringResource(R.string.med_book))
                }
            }
            // Drawn after the Column in the Box, so it sits on top of the form, centred.
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Lists places as selectable rows with an edit button each, marks the one whose id matches
 * selected, and always ends with the add button.
 */
@Composable
private fun PlaceSection(
    title: String,
    addLabel: String,
    places: List<UserPlace>,
    selected: UserPlace?,
    onSelect: (UserPlace) -> Unit,
    onEdit: (UserPlace) -> Unit,
    onAdd: () -> Unit,
) {
    SectionTitle(title)
    if (places.isEmpty()) Text(stringResource(R.string.med_no_places))
    // Each label joins placeName and address with a newline, skipping nulls: name Home with a null
    // address reads just Home, and both null give an empty label.
    places.forEach { place ->
        ChoiceRow(
            label = listOfNotNull(place.placeName, place.address).joinToString("\n"),
            selected = place.id == selected?.id,
            onSelect = { onSelect(place) },
        ) {
            TextButton(onClick = { onEdit(place) }) { Text(stringResource(R.string.med_edit)) }
        }
    }
    OutlinedButton(onClick = onAdd) { Text(addLabel) }
}
