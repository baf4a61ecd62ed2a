/*
 * Lays out a checkout screen: a title row with Close, the classic PaymentMethodSelector view in a
 * scrolling area, and below it the totals and the confirm button. The selector reports each choice
 * through its callback, which stores the PaymentData and recomputes isReady. Its add-card callback
 * starts ManagePaymentActivity, and a successful result reloads the saved cards into the same
 * selector. Confirm passes the last stored choice to onConfirm.
 */
package checkout

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrelix.app.R
import com.dorrelix.app.mActivities.ManagePaymentActivity
import com.dorrelix.app.mModels.PaymentData
import com.dorrelix.app.mUtilities.UtilityFunctions
import com.dorrelix.app.ui.base.custom_views.PaymentMethodSelector
import theme.BodyStyle

/**
 * Picks how to pay an amount: the payment-method selector (saved cards, adding a card through
 * ManagePaymentActivity, bank transfer, PromptPay), the total, the discount and the net amount.
 * Confirm is enabled once a method is chosen, for a card once a card is chosen too, and hands
 * the choice to onConfirm. Bank-transfer slips are uploaded here only when canUploadBankTransfer.
 */
@Composable
fun PaymentCheckoutScreen(
    canUploadBankTransfer: Boolean,
    totalCost: Double,
    discountAmount: Double?,
    onClose: () -> Unit,
    onConfirm: (PaymentData) -> Unit,
) {
    // Holds the selector the AndroidView factory creates, so the add-card result can reach it; it
    // is null until that view exists.
    var selector by remember { mutableStateOf<PaymentMethodSelector?>(null) }
    var paymentData by remember { mutableStateOf<PaymentData?>(null) }
    // False until the selector first reports a choice, so Confirm starts disabled.
    var isReady by remember { mutableStateOf(false) }
    // Any result other than RESULT_OK, such as backing out, leaves the card list as it was.
    val addCardLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) selector?.reloadCreditCards()
    }
    val utilityFunctions = remember { UtilityFunctions() }
    // A null discount is taken as 0, which hides the discount row and leaves the net amount equal
    // to the total.
    val discount = discountAmount ?: 0.0

    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text(
                text = stringResource(R.string.payment_method_selection),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
        }
        // Takes the height left between the title row and the totals, and scrolls when the
        // selector is taller.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    PaymentMethodSelector(context).apply {
                        // Set only in the factory, which runs once; with no update block, a later
                        // canUploadBankTransfer value does not reach the selector.
                        setCanUploadBankTransfer(canUploadBankTransfer)
                        setOnPaymentMethodSelect { data ->
                            paymentData = data
                            // Ready needs a non-empty method, and for "credit_card" also a
                            // non-empty omiseCustomerId. A card choice without one keeps Confirm
                            // disabled, any other non-empty method is enough, and a null choice
                            // clears both the data and readiness.
                            isReady = !data?.method.isNullOrEmpty() &&
                                (data?.method != "credit_card" || !data.omiseCustomerId.isNullOrEmpty())
                        }
                        setOnNewCardAddClicked {
                            addCardLauncher.launch(Intent(context, ManagePaymentActivity::class.java))
                        }
                        selector = this
                    }
                },
            )
        }
        HorizontalDivider()
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            AmountRow(R.string.list_order_purchase_total, utilityFunctions.getCurrency(totalCost))
            // Shown only for a positive discount. For example, a total of 500 with a discount of
            // 50 shows -50 here and 450 as the net amount, each formatted by getCurrency.
            if (discount > 0) {
                AmountRow(R.string.checkout_discount, "-" + utilityFunctions.getCurrency(discount))
            }
            AmountRow(R.string.payment_checkout_net_amount, utilityFunctions.getCurrency(totalCost - discount))
            // The let skips a null choice, though isReady is already false then.
            Button(
                onClick = { paymentData?.let(onConfirm) },
                enabled = isReady,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            ) {
                Text(stringResource(R.string.label_confirm_payment))
            }
        }
    }
}

/**
 * One line holding a label and an amount; the label takes the spare width, so the amount sits at
 * the end.
 */
@Composable
private fun AmountRow(@StringRes label: Int, amount: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(label), style = BodyStyle, modifier = Modifier.weight(1f))
        Text(text = amount, style = BodyStyle)
    }
}
