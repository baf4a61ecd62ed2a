/*
 * Shows a list of care providers for a province, service date and service time, and hands the
 * chosen one back to the screen that opened it. Callers start it through launch with an
 * ActivityResultLauncher, which writes the three inputs as intent extras. The view model loads
 * providers from those extras and drives the list through its ui state. Picking a provider sets an
 * OK result and closes the screen. That result carries the provider as JSON plus the date and time
 * from the current state.
 */
package com.dorrelix.app.ui.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.Gson
import providerlist.ProviderContent
import providers.ProviderViewModel
import theme.ProviderTheme

class MedicalCompanionProvidersActivity : BaseComposeActivity() {
    companion object {
        fun launch(
            context: Context,
            result: ActivityResultLauncher<Intent>,
            provinceId: Int,
            serviceDate: String,
            serviceTime: String
        ) {
            // Launching through the result launcher is what routes the OK result back to the
            // caller; these extra keys must match the ones read in onCreate.
            result.launch(
                Intent(context, MedicalCompanionProvidersActivity::class.java).apply {
                    putExtra("province_id", provinceId)
                    putExtra("service_date", serviceDate)
                    putExtra("service_time", serviceTime)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            ProviderTheme {
                val viewModel: ProviderViewModel = hiltViewModel()
                // A missing extra falls back to province 0 and empty date and time strings.
                val provinceId = intent.getIntExtra("province_id", 0)
                val serviceDate = intent.getStringExtra("service_date").orEmpty()
                val serviceTime = intent.getStringExtra("service_time").orEmpty()

                // Loads the providers once when the screen first enters composition
                LaunchedEffect(Unit) {
                    viewModel.loadProviders(provinceId, serviceDate, serviceTime)
                }

                // State is collected only while the lifecycle is at least started, so updates
                // pause in the background.
                val providerState by viewModel.uiState.collectAsStateWithLifecycle()
                ProviderContent(
                    state = providerState,
                    onAction = viewModel::onAction,
                    onProviderSelected = { provider ->
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                // The provider goes back as a Gson JSON string, so the receiver
                                // must parse it into a matching type.
                                putExtra("selected_provider", Gson().toJson(provider))
                                // Date and time come from the view model state rather than the
                                // launch extras; with no selected slot, the time extra is null.
                                putExtra("service_date", providerState.serviceDate.toString())
                                putExtra("service_time", providerState.selectedTimeSlot?.time)
                            }
                        )
                        finish()
                    }
                )
            }
        }
    }
}
