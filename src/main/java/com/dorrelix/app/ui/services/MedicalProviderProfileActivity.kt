/*
 * Shows one medical provider's profile and hands that provider back to the caller as an activity
 * result. launch serializes the Professional to JSON under the extra key and onCreate parses it
 * back. The Compose tree then asks ProviderProfileViewModel to load that provider by id. When the
 * profile view's action fires, the same Professional is serialized into the result intent and the
 * activity finishes with RESULT_OK, so callers must start it through an ActivityResultLauncher to
 * receive it.
 */
package com.dorrelix.app.ui.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrelix.app.mModels.Professional
import com.google.gson.Gson
import theme.AppTheme
import views.ProviderProfileView
import viewmodels.ProviderProfileViewModel

class MedicalProviderProfileActivity : BaseServiceActivity() {

    companion object {

        /**
         * When professional is null no extra is written, so onCreate reads null and the screen
         * never asks the view model for a provider.
         */
        fun launch(context: Context, launcherResult: ActivityResultLauncher<Intent>, professional: Professional?) {
            val intent = Intent(context, MedicalProviderProfileActivity::class.java)
            if(professional != null){
                intent.putExtra("extra_selected_provider", Gson().toJson(professional))
            }
            launcherResult.launch(intent)
        }

        @Composable
        private fun ProfileContent(
            professional: Professional?,
            activity: MedicalProviderProfileActivity
        ) {
            AppTheme(darkTheme = false) {
                ProfileScreen(
                    professional = professional,
                    activity = activity
                )
            }
        }

        @Composable
        private fun ProfileScreen(
            professional: Professional?,
            activity: MedicalProviderProfileActivity
        ) {
            val viewModel: ProviderProfileViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Keyed on Unit, the effect runs once when ProfileScreen enters the composition rather
            // than on each recomposition, so selectProvider is called a single time.
            LaunchedEffect(Unit) {
                professional?.let { viewModel.selectProvider(it.id) }
            }

            ProviderProfileView(uiState = uiState) {
                selectProviderAndFinish(activity, professional)
            }
        }

        private fun selectProviderAndFinish(
            activity: MedicalProviderProfileActivity,
            professional: Professional?
        ) {
            val intent = Intent()
            // The result reuses the launch extra's key, so the caller can parse it with Gson into
            // a Professional the same way onCreate does.
            intent.putExtra("extra_selected_provider", Gson().toJson(professional));
            activity.setResult(RESULT_OK, intent);
            activity.finish();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val json = intent.getStringExtra("extra_selected_provider")
        val professional = json?.let { Gson().fromJson(it, Professional::class.java) }

        setContent {
            ProfileContent(
                professional = professional,
                activity = this
            )
        }
    }
}
