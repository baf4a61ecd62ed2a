/*
 * Shows a medical-companion order's detail and its payment status from one shared
 * OrderDetailUiState, sending user intents back as OrderDetailActions. Both routes stop early
 * while the order is absent, drawing only a LoadingIndicator or nothing. Otherwise they build
 * their page inside OrderColumn. orderStatusText and paymentMethodText turn the order's integer
 * codes and its PaymentMethod into string resources, and LabelValue lays out each caption above
 * its value. Moving to the payment page is left to the caller through onOpenPaymentStatus.
 */
package screens

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R
import com.dorrelix.app.mUtilities.UtilityFunctions
import com.dorrelix.app.ui.order.viewmodels.OrderDetailActions
import com.dorrelix.app.ui.order.viewmodels.OrderDetailUiState
import payment.PaymentMethod
import sc.MedicalCompanionOrderDetailResponse
import theme.BodyStyle
import widgets.LoadingIndicator

/**
 * The order detail: code, status, date, place, the professional (with review and tip once the
 * order is completed), the payment row that opens the payment status, and the cancel button
 * while the order is cancelable.
 */
@Composable
fun OrderDetailRoute(
    uiState: OrderDetailUiState,
    onAction: (OrderDetailActions) -> Unit,
    onOpenPaymentStatus: () -> Unit,
) {
    val order = uiState.orderDetail?.order
    // With no order yet the page is blank unless loading; OrderColumn's progress bar is never
    // reached here, so a first load shows LoadingIndicator instead.
    if (order == null) {
        if (uiState.isLoading) LoadingIndicator()
        return
    }
    val professional = uiState.orderDetail?.professional
    // Completed needs status 2, no cancel and paid: status 2 with paidStatus 0 is not completed,
    // so review and tip stay hidden.
    val isCompleted = order.status == 2 && order.cancel == 0 && order.paidStatus == 1
    OrderColumn(uiState) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.order_code, order.orderCode ?: ""),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f),
            )
            // Refresh only sends the action; the reload then shows through isLoading in
            // OrderColumn.
            TextButton(onClick = { onAction(OrderDetailActions.Refresh) }) {
                Text(stringResource(R.string.order_detail_refresh))
            }
        }
        Text(text = stringResource(orderStatusText(order)), style = BodyStyle)
        // Date and place rows are left out when the server sends null.
        order.serviceDate?.let { LabelValue(R.string.order_detail_service_date, it) }
        order.placeName?.let { LabelValue(R.string.order_detail_place, it) }
        // Without a professional the whole card is skipped, and with it review and tip.
        if (professional != null) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    LabelValue(R.string.title_activity_professional_detail, professional.name ?: "")
                    if (isCompleted) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // A null isReviewed counts as not reviewed, so Review shows; Tip shows
                            // on every completed order.
                            if (order.isReviewed != true) {
                                Button(onClick = { onAction(OrderDetailActions.Review) }) {
                                    Text(stringResource(R.string.label_review))
                                }
                            }
                            OutlinedButton(onClick = { onAction(OrderDetailActions.Tip) }) {
                                Text(stringResource(R.string.label_give_tip))
                            }
                        }
                    }
                }
            }
        }
        // The whole card is the tap target for the payment page.
        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onOpenPaymentStatus)) {
            Column(modifier = Modifier.padding(12.dp)) {
                LabelValue(R.string.label_payment, stringResource(paymentMethodText(order.paymentMethod)))
                Text(text = UtilityFunctions().getCurrency(order.totalPrice), style = BodyStyle)
            }
        }
        // Only an explicit true shows cancel; null hides it.
        if (order.isCancelable == true) {
            OutlinedButton(
                onClick = { onAction(OrderDetailActions.CancelOrder) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.cancel_order_title))
            }
        }
    }
}

/**
 * The order's payment: method, total and whether it is paid. An unpaid order offers Pay; bank
 * transfer and PromptPay also offer their payment screen.
 */
@Composable
fun PaymentStatusRoute(
    uiState: OrderDetailUiState,
    onAction: (OrderDetailActions) -> Unit,
) {
    val order = uiState.orderDetail?.order
    if (order == null) {
        if (uiState.isLoading) LoadingIndicator()
        return
    }
    val isPaid = order.paidStatus == 1
    OrderColumn(uiState) {
        Text(text = stringResource(R.string.label_payment), style = MaterialTheme.typography.titleLarge)
        LabelValue(R.string.label_payment_method, stringResource(paymentMethodText(order.paymentMethod)))
        LabelValue(R.string.list_order_purchase_total, UtilityFunctions().getCurrency(order.totalPrice))
        Text(
            text = stringResource(if (isPaid) R.string.payment_detail_already_paid else R.string.order_status_unpaid),
            style = BodyStyle,
        )
        // Pay needs both unpaid and not cancelled: cancel 1 with paidStatus 0 still reads unpaid
        // but offers no Pay button.
        if (!isPaid && order.cancel == 0) {
            Button(onClick = { onAction(OrderDetailActions.Pay) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_detail_pay_now))
            }
        }
        // This button depends only on the method, so it also shows on paid or cancelled orders.
        if (order.paymentMethod == PaymentMethod.BANK_TRANSFER || order.paymentMethod == PaymentMethod.PROMPT_PAY) {
            OutlinedButton(onClick = { onAction(OrderDetailActions.ViewPayment) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.order_detail_view_payment))
            }
        }
    }
}

/** A scrolling page, with a progress bar on top while the order reloads or a cancel runs. */
@Composable
private fun OrderColumn(uiState: OrderDetailUiState, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Either a reload or a sheet action shows the bar above the content, which stays on screen
        // meanwhile.
        if (uiState.isLoading || uiState.isSheetLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        content()
    }
}

@Composable
private fun LabelValue(@StringRes label: Int, value: String) {
    Column {
        Text(text = stringResource(label), style = MaterialTheme.typography.labelMedium)
        Text(text = value, style = BodyStyle)
    }
}

/** Cancelled first; a paid order by its status (0 new, 1 accepted, 2 completed); else unpaid. */
@StringRes
private fun orderStatusText(order: MedicalCompanionOrderDetailResponse.Order): Int = when {
    // Order matters: cancel wins over everything, then unpaid. For example, cancel 0, paidStatus
    // 1, status 1 gives accepted, and any status other than 0 or 1, not just 2, reads completed.
    order.cancel > 0 -> R.string.order_status_canceled
    order.paidStatus != 1 -> R.string.order_status_unpaid
    order.status == 0 -> R.string.order_status_new
    order.status == 1 -> R.string.order_status_accepted
    else -> R.string.order_status_completed
}

@StringRes
private fun paymentMethodText(method: PaymentMethod?): Int = when (method) {
    // The when has no else, so it compiles only while it covers every PaymentMethod constant plus
    // null; a new constant needs its own branch here.
    PaymentMethod.CREDIT_CARD -> R.string.payment_method_credit_card
    PaymentMethod.BANK_TRANSFER -> R.string.payment_method_bank_transfer
    PaymentMethod.PROMPT_PAY -> R.string.payment_method_promptpay
    // A missing method gets its own text rather than a default method.
    null -> R.string.order_detail_no_payment_method
}
