/*
 * Hosts ReferralProfileScreen and offers two ways in: launch opens it with no destination, while
 * createIntent builds an intent that asks the screen for "list_page".
 */
package com.dorrelix.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import dagger.hilt.android.AndroidEntryPoint

import theme.AppTheme

@AndroidEntryPoint(ComponentActivity::class)
class ReferralProfileActivity : Hilt_ReferralProfileActivity() {
    companion object {
        fun launch(packageContext: Context) {
            val intent = Intent(packageContext, ReferralProfileActivity::class.java)
            packageContext.startActivity(intent)
        }

        private fun buildIntent(context: Context): Intent {
            return Intent(context, ReferralProfileActivity::class.java).apply {
                // With CLEAR_TOP, if this activity is already in the task, the activities above it
                // are closed instead of a new copy being stacked on top.
                putExtra("override_destination", "list_page")
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        fun createIntent(packageContext: Context): Intent {
            return buildIntent(packageContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // An absent extra, as when opened through launch, becomes an empty string.
                ReferralProfileScreen(
                    intent.extras?.getString("override_destination", "") ?: ""
                )
            }
        }
    }
}
