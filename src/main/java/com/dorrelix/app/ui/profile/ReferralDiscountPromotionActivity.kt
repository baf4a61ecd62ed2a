/*
 * Shows a referral promotion with a code passed in by the caller and a list of services loaded
 * through ReferralPromotionViewModel. Picking a service opens BookingActivity in express mode for
 * that service.
 */
package com.dorrelix.app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dorrelix.app.mActivities.BookingActivity
import com.dorrelix.app.mUtilities.UtilityFunctions

import dagger.hilt.android.AndroidEntryPoint

import promotion.ReferralPromotionScreen

import referral.ReferralPromotionViewModel

import theme.AppTheme

@AndroidEntryPoint(ComponentActivity::class)
class ReferralDiscountPromotionActivity : Hilt_ReferralDiscountPromotionActivity() {
    companion object {
        /**
         * Uses a plain startActivity, so nothing is returned to the caller.
         */
        fun start(packageContext: Context, code: String) {
            val intent = Intent(packageContext, ReferralDiscountPromotionActivity::class.java)
            intent.putExtra("CODE_EXTRA", code)
            packageContext.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val vm: ReferralPromotionViewModel = hiltViewModel()
                // Collected with lifecycle awareness, so the screen recomposes when the view model
                // publishes the loaded services and stops collecting while the activity is in the
                // background.
                val services by vm.services.collectAsStateWithLifecycle()

                // Keyed on Unit, so services load once when this content enters composition, not
                // on every recomposition. The load uses the language that UtilityFunctions
                // reports.
                LaunchedEffect(Unit) {
                    val validator = UtilityFunctions(this@ReferralDiscountPromotionActivity)
                    val language = validator.currentLanguage
                    vm.loadServices(language)
                }

                // Without a CODE_EXTRA, the screen shows the fixed fallback code.
                ReferralPromotionScreen(
                    intent.extras?.getString("CODE_EXTRA") ?: "PROMO-CODE01",
                    services,
                    { service ->
                        val intent = Intent(this@ReferralDiscountPromotionActivity, BookingActivity::class.java)
                        // This local intent shadows the activity's own intent inside the lambda.
                        // BookingActivity receives the service id and the express flag.
                        intent.putExtra("serviceId", service.id)
                        intent.putExtra("isExpressBooking", true)
                        startActivity(intent)
                    }
                )
            }
        }
    }
}
