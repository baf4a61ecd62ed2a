/*
 * Renders a companion's profile from a ProviderProfileUiState and passes taps on the choose button
 * to onSelect. The state is only read here. While loading, a progress bar shows and the button is
 * disabled. A non-empty error message shows in the error colour. The professional's details appear
 * only when a professional is present, and the name falls back from fullName to name, then to an
 * empty string.
 */
package views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import common.ServiceTopBar
import viewmodels.ProviderProfileUiState

/** A companion's profile, with the button that chooses this companion. */
@Composable
fun ProviderProfileView(uiState: ProviderProfileUiState, onSelect: () -> Unit) {
    // The scaffold's padding is applied before verticalScroll, and the 16 dp padding after it.
    // Content therefore starts below the top bar, and the 16 dp margin scrolls along with the
    // content.
    Scaffold(topBar = { ServiceTopBar(stringResource(R.string.med_provider_profile_title)) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            // Loading and error are checked separately, so the progress bar and an error message
            // can show at the same time.
            if (uiState.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            if (uiState.errorMessage.isNotEmpty()) {
                Text(uiState.errorMessage, color = MaterialTheme.colorScheme.error)
            }
            // With no professional in the state, only the status rows and the button render.
            uiState.professional?.let { professional ->
                Text(professional.fullName ?: professional.name.orEmpty(), style = MaterialTheme.typography.headlineSmall)
                // A null rating becomes "-" and a null rating count becomes "0" before the string
                // is formatted.
                Text(stringResource(R.string.med_rating, professional.rating ?: "-", professional.ratingQty ?: "0"))
                Text(stringResource(R.string.med_jobs_done, professional.jobQty))
                // The cost and description rows are left out entirely when their values are null,
                // rather than shown empty.
                professional.costPerHour?.let { Text(stringResource(R.string.med_cost_per_hour, it)) }
                professional.description?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
            }
            // The button shows with or without a professional and is disabled only while loading,
            // so a tap after an error still reaches onSelect.
            Button(
                onClick = onSelect,
                enabled = !uiState.isLoading,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.med_choose_this_provider))
            }
        }
    }
}
