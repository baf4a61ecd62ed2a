/*
 * Shows the Compose checkout screen as an activity started for a result: start packs the total and
 * discount into extras, onCreate feeds them to PaymentCheckoutScreen, and a confirmed payment goes
 * back to the caller as JSON through returnPaymentData.
 */
package com.dorrelix.app.ui.payment

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import checkout.PaymentCheckoutScreen

import com.dorrelix.app.mModels.PaymentData
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import theme.AppTheme

@AndroidEntryPoint(ComponentActivity::class)
class NewPaymentCheckoutActivity : Hilt_NewPaymentCheckoutActivity() {
    companion object {
        /**
         * Must be launched through a result launcher, because the chosen payment only comes back
         * as the activity result.
         */
        fun start(
            context: Context,
            resultLauncher: androidx.activity.result.ActivityResultLauncher<
                android.content.Intent
            >,
            totalCost: Double?,
            discountAmount: Double?,
        ) {
            resultLauncher.launch(
                android.content.Intent(context, NewPaymentCheckoutActivity::class.java).apply {
                    putExtra("totalCost", totalCost)
                    putExtra("discountAmount", discountAmount)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // A missing total reads as 0.0. The discount is null only when the intent has no
                // extras bundle; otherwise a missing key reads as 0.0. Closing finishes without
                // setting a result, so the caller sees RESULT_CANCELED.
                PaymentCheckoutScreen(
                    false,
                    this@NewPaymentCheckoutActivity.intent.getDoubleExtra("totalCost", 0.0),
                    this@NewPaymentCheckoutActivity.intent.extras?.getDouble("discountAmount"),
                    { this@NewPaymentCheckoutActivity.finish() },
                    { data ->
                        this@NewPaymentCheckoutActivity.returnPaymentData(data)
                    }
                )
            }
        }
    }

    private fun returnPaymentData(paymentData: PaymentData) {
        val intent = android.content.Intent().apply {
            // The caller must read the "payment_data" string and parse it back into PaymentData
            // with Gson.
            putExtra("payment_data", Gson().toJson(paymentData))
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
