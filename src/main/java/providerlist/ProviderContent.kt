/*
 * Shows the companions free at a date and time and lets the user pick one. The date field, search
 * button and time chips only send ProviderAction values to onAction, and the updated state comes
 * back from the caller. A companion can be picked from its card or from its profile screen. Both
 * paths end in onProviderSelected; the second arrives as an activity result carrying the companion
 * as JSON.
 */
package providerlist

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.mModels.Professional
import com.dorrelix.app.ui.services.MedicalProviderProfileActivity
import com.google.gson.Gson
import common.ServiceTopBar
import providers.ProviderAction
import providers.ProviderUiState

/**
 * The companions free at the chosen date and time. A companion is chosen here directly or from
 * its profile screen.
 */
@Composable
fun ProviderContent(
    state: ProviderUiState,
    onAction: (ProviderAction) -> Unit,
    onProviderSelected: (Professional) -> Unit,
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions. A result counts only with RESULT_OK and an
    // "extra_selected_provider" string, which Gson turns back into a Professional. A missing extra
    // or a null parse selects nothing.
    val profileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("extra_selected_provider")?.let { json ->
                Gson().fromJson(json, Professional::class.java)?.let(onProviderSelected)
            }
        }
    }
    // The chosen slot is put first and duplicates are dropped, so it stays visible even when the
    // latest search did not return it. For example, chosen 10:00 with returned [09:00, 10:00]
    // gives [10:00, 09:00]. Because TimeSlot is a data class, equal times compare equal.
    val slots = (listOfNotNull(state.selectedTimeSlot) + state.timeSlots).distinct()

    Scaffold(topBar = { ServiceTopBar(stringResource(R.string.med_providers_title)) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // Editing the date only stores it in the state. A new list is fetched when the search
            // button is pressed.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = state.serviceDate,
                    onValueChange = { onAction(ProviderAction.ChangeDate(it)) },
                    label = { Text(stringResource(R.string.med_service_date)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                Button(onClick = { onAction(ProviderAction.Search) }) { Text(stringResource(R.string.med_search)) }
            }
            // Tapping a chip selects that time, and the view model starts a new search at once.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(slots) { slot ->
                    FilterChip(
                        selected = slot == state.selectedTimeSlot,
                        onClick = { onAction(ProviderAction.SelectTimeSlot(slot)) },
                        label = { Text(slot.time) },
                    )
                }
            }
            // A search clears the error when it starts. While loading, only the progress bar
            // shows, not a stale message.
            if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            // An error takes the message slot. The empty notice shows only after loading ends with
            // no companions and no error, so it does not flash during a search.
            if (state.errorMessage.isNotEmpty()) {
                Text(state.errorMessage, color = MaterialTheme.colorScheme.error)
            } else if (!state.isLoading && state.providers.isEmpty()) {
                Text(stringResource(R.string.med_no_providers), modifier = Modifier.padding(top = 16.dp))
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                items(state.providers) { provider ->
                    Card(modifier = Modifier.fillMaxWidth()) {
                        Column(modifier = Modifier.padding(12.dp)) {
                            // Uses the full name first, then the name, and empty text when both
                            // are null.
                            Text(provider.fullName ?: provider.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                            // A missing rating shows "-" and a missing count shows "0".
                            Text(stringResource(R.string.med_rating, provider.rating ?: "-", provider.ratingQty ?: "0"))
                            // The cost line is left out entirely when the companion has no hourly
                            // cost.
                            provider.costPerHour?.let { Text(stringResource(R.string.med_cost_per_hour, it)) }
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
                                // Opens the profile through the launcher, so a choice made there
                                // returns to the result callback above.
                                OutlinedButton(onClick = {
                                    MedicalProviderProfileActivity.launch(context, profileLauncher, provider)
                                }) { Text(stringResource(R.string.med_profile)) }
                                // Picks the companion directly, without visiting its profile.
                                Button(onClick = { onProviderSelected(provider) }) { Text(stringResource(R.string.med_select)) }
                            }
                        }
                    }
                }
            }
        }
    }
}
