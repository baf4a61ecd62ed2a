/*
 * Renders the Airbnb portal in Compose with an injected AuthManager and an activity-scoped
 * AirbnbViewModel, and passes it an auth code taken from the "code" query parameter of the
 * intent's data URI. The code is read both when the activity is created and when a later intent
 * reaches the running instance. Navigating back resets the view model before the activity
 * finishes.
 */
package com.dorrelix.app.ui.airbnb

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import airbnbmodel.AirbnbViewModel
import airbnbui.AirbnbPortal
import auth.AuthManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * Hosts the Airbnb portal and forwards an auth code from the intent data to the view model.
 */
@AndroidEntryPoint(AirbnbBaseActivity::class)
class AirbnbPortalActivity : Hilt_AirbnbPortalActivity() {

    @Inject lateinit var authManager: AuthManager

    val viewModel: AirbnbViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        handleAuthIntent(intent)

        setContent {
            AppTheme {
                AirbnbPortal(
                    viewModel   = viewModel,
                    authManager = authManager,
                    onNavigateBack = {
                        viewModel.reset()
                        finish()
                    }
                )
            }
        }
    }

    // Called when a new intent is delivered to this running activity
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthIntent(intent)
    }

    private fun handleAuthIntent(intent: Intent) {
        // Intents with no data URI or no "code" parameter are ignored.
        val code = intent.data?.getQueryParameter("code") ?: return
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { viewModel.handleAuthCode(code) }
    }
}
