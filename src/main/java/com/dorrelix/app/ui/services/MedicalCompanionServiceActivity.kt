/*
 * Hosts the medical companion service screen in Compose and connects it to a Hilt view model. UI
 * state flows from the view model into the screen, dialogs and payment sheet, and user actions go
 * back as events through onEvent. One-shot effects are collected into NavigationEffectHandler,
 * which opens the recipient inquiry screen; that screen's result comes back as JSON and is fed to
 * the view model as UpdateInquiryData. Once an order is created, a payment confirmation sheet
 * appears, and confirming it routes to payment screens by method. Back presses are intercepted by
 * a leave-page confirmation dialog.
 */
package com.dorrelix.app.ui.services

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorrelix.app.mActivities.BankTransferActivity
import com.dorrelix.app.mActivities.QrPaymentActivity
import com.dorrelix.app.ui.order.NewOrderDetailActivity
import com.google.gson.Gson
import common.CustomBottomSheet
import components.PaymentConfirmSheetContent
import kotlinx.coroutines.flow.FlowCollector
import medicalcompanion.MedicalCompanionEffect
import medicalcompanion.MedicalCompanionEvent
import medicalcompanion.MedicalCompanionUiState
import medicalcompanion.MedicalCompanionViewModel
import model.InquiryData
import com.dorrelix.app.R
import screens.MedicalCompanionServiceScreen
import theme.BeneatTheme

class MedicalCompanionServiceActivity : BaseComposeActivity() {

    companion object {
        /**
         * Starts the screen with no extras, so all of its data comes from the view model.
         */
        fun start(context: Context) {
            val intent = Intent(context, MedicalCompanionServiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun dispatchEvent(viewModel: MedicalCompanionViewModel, event: MedicalCompanionEvent) {
        viewModel.onEvent(event)
    }

    /**
     * Only a result carrying the "updated_inquiry_data" string extra has an effect; a result with
     * no intent or no such extra is ignored. The JSON is parsed with Gson into InquiryData and
     * handed to the view model.
     */
    private fun onUpdatedInquiryResult(viewModel: MedicalCompanionViewModel, result: ActivityResult) {
        val data = result.data
        val bundle = data?.extras
        val updatedDataJson = bundle?.getString("updated_inquiry_data")
        if (updatedDataJson != null) {
            val gson = Gson()
            val updatedResponse = gson.fromJson(updatedDataJson, InquiryData::class.java)!!
            viewModel.onEvent(
                MedicalCompanionEvent.UpdateInquiryData(
                    updatedResponse
                )
            )
        }
    }

    /**
     * Sends the same event as dispatchCancel. The dialog only closes after the view model clears
     * errorMessage, because showProgress is set only by the effect that watches errorMessage.
     */
    private fun dispatchDismiss(viewModel: MedicalCompanionViewModel) {
        viewModel.onEvent(MedicalCompanionEvent.DismissErrorDialog)
    }

    /**
     * Despite its name, this is the error dialog's OK confirm button.
     */
    @Composable
    private fun topBarContent(viewModel: MedicalCompanionViewModel) {
        TextButton(
            onClick = { dispatchCancel(viewModel) }
        ) {
            Text(text = stringResource(R.string.ok))
        }
    }

    private fun dispatchCancel(viewModel: MedicalCompanionViewModel) {
        viewModel.onEvent(MedicalCompanionEvent.DismissErrorDialog)
    }

    /**
     * Body of the error dialog, showing the current errorMessage.
     */
    @Composable
    private fun progressContent(state: State<MedicalCompanionUiState>) {
        Text(
            text = unwrapState(state).errorMessage
        )
    }

    @Composable
    private fun companionContent(activity: MedicalCompanionServiceActivity) {
        val viewModel: MedicalCompanionViewModel = hiltViewModel()
        // Collection pauses while the activity is below STARTED, so state emitted in the
        // background shows up on return.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // Controls the error dialog, not a progress indicator.
        val showProgress = remember { mutableStateOf(false) }
        val showPaymentSheet = remember { mutableStateOf(false) }

        // The launcher has to be created during composition. Every result it receives goes to
        // onUpdatedInquiryResult.
        val updatedInquiryLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                onResult = {
                    onUpdatedInquiryResult(viewModel, it)
                }
            )

        // Keyed on the whole state value, so this reruns on every new state. The error dialog
        // follows errorMessage being non-empty.
        LaunchedEffect(unwrapState(state)) {
            showProgress.value = unwrapState(state).errorMessage.isNotEmpty()
        }

        // The payment sheet is only ever opened here, once for each order created; later
        // state changes do not open it again after it was closed.
        LaunchedEffect(unwrapState(state).orderId) {
            // For example, orderId changing from null to 42 with isOrderCreated true opens the
            // sheet once. If orderId changes while isOrderCreated is false, the sheet stays
            // closed.
            if (unwrapState(state).isOrderCreated) {
                showPaymentSheet.value = true
            }
        }

        // Keyed on Unit, so collection starts once and lasts as long as this composable stays in
        // composition. The handler keeps the State object and reads fresh values from it.
        LaunchedEffect(Unit) {
            val updatedInquiryEffectHandler =
                NavigationEffectHandler(activity, updatedInquiryLauncher, state)

            // collect suspends here and handles effects one at a time, in emission order.
            viewModel.uiEffect.collect(updatedInquiryEffectHandler)
        }

        if (showProgress.value) {
            AlertDialog(
                onDismissRequest = { dispatchDismiss(viewModel) },
                confirmButton = { topBarContent(viewModel) },
                title = { Text(text = stringResource(R.string.error)) },
                text = { progressContent(state) },
                containerColor = Color.White,
            )
        }
        if (showPaymentSheet.value) {
            // Dismissing the sheet only clears the local flag and sends nothing to the view model.
            CustomBottomSheet(onDismiss = { hideDialog(showPaymentSheet) }, true) {
                paymentConfirmSheet(state, activity, showPaymentSheet)
            }
        }
        // The screen gets a snapshot of the state, and every event it raises is forwarded
        // unchanged to the view model.
        unwrapState(state).let { nonNullableState ->
            MedicalCompanionServiceScreen(
                state = nonNullableState,
                onEvent = {
                    dispatchEvent(viewModel, it)
                }
            )
        }
    }

    /**
     * Reading value inside a composable subscribes that scope to recomposition when the state
     * changes.
     */
    private fun unwrapState(state: State<MedicalCompanionUiState>) =
        state.value

    private fun hideDialog(showPaymentSheet: MutableState<Boolean>) {
        showPaymentSheet.value = false
    }

    @Composable
    private fun paymentConfirmSheet(
        state: State<MedicalCompanionUiState>,
        activity: MedicalCompanionServiceActivity,
        showPaymentSheet: MutableState<Boolean>,
    ) {
        PaymentConfirmSheetContent(
            onPaymentConfirmClick = { confirmPayment(showPaymentSheet, state, activity) }
        )
    }

    /**
     * Hides the sheet before navigating. If orderId is null, the sheet closes and nothing opens. A
     * null payment method reaches navigateToPayment, which matches no branch and does nothing.
     */
    private fun confirmPayment(
        showPaymentSheet: MutableState<Boolean>,
        state: State<MedicalCompanionUiState>,
        activity: MedicalCompanionServiceActivity
    ) {
        showPaymentSheet.value = false
        unwrapState(state).orderId?.let {
            activity.navigateToPayment(
                it,
                unwrapState(state).paymentData?.getMethod()
            )
        }
    }


    /**
     * Turns view model effects into navigation, using the activity and launcher captured at
     * composition time.
     */
    private class NavigationEffectHandler(
        private val activity: MedicalCompanionServiceActivity,
        private val updatedInquiryLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        private val state: State<MedicalCompanionUiState>
    ) : FlowCollector<MedicalCompanionEffect> {
        /**
         * The handler reads state.value when each effect arrives, so recipientId is the recipient at
         * that moment, not when the collector was built.
         */
        override suspend fun emit(value: MedicalCompanionEffect) =
            handleEffect(value)

        private fun handleEffect(value: MedicalCompanionEffect) {
            // The when is returned as a value, so it must cover every MedicalCompanionEffect case.
            // A new effect type will not compile until it has a branch here.
            return when (value) {
                MedicalCompanionEffect.NavigateToRecipientInquiry -> {
                    // recipientId is null when no recipient is set in the state.
                    MedicalUserRecipientInquiryActivity.launch(
                        activity,
                        updatedInquiryLauncher, recipientId = state.value.recipient?.id
                    )
                }
            }
        }
    }

    /**
     * Enabled from construction and never disabled, so every back press while the activity is
     * started shows the confirmation dialog instead of finishing the activity.
     */
    private class BackPressHandler(
        private val activity: MedicalCompanionServiceActivity,
    ) : OnBackPressedCallback(enabled = true) {

        companion object {
            /**
             * The button index is ignored; this only closes the dialog.
             */
            private fun dismissDialog(di: DialogInterface, i: Int) {
                di.dismiss()
            }

            /**
             * Closes the dialog before finishing the activity.
             */
            private fun closeActivity(
                activity: MedicalCompanionServiceActivity,
                di: DialogInterface,
                i: Int
            ) {
                di.dismiss()
                activity.finish()
            }
        }

        override fun handleOnBackPressed() {
            // A view-based appcompat dialog shown over the Compose content, separate from the
            // Compose error dialog.
            val builder = androidx.appcompat.app.AlertDialog.Builder(activity)

            builder.setTitle(activity.getString(R.string.leave_page_title))
            builder.setMessage(activity.getString(R.string.leave_page_message))

            builder.setPositiveButton(activity.getString(R.string.confirm)) { di, i ->
                closeActivity(activity, di, i)
            }
            builder.setNegativeButton(activity.getString(R.string.cancel)) { di, i ->
                dismissDialog(di, i)
            }
            builder.show()
        }
    }

    /**
     * Built when the activity is constructed and registered in onCreate.
     */
    private val backPressHandler = BackPressHandler(this)

    @Composable
    private fun screenContent(activity: MedicalCompanionServiceActivity) {
        BeneatTheme {
            companionContent(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing the activity as lifecycle owner means the callback only runs while the activity
        // is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            backPressHandler
        )
        // Set flag to view element in full space (cover top of screen including notification bar)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // All UI comes from screenContent, which wraps companionContent in the app theme.
        setContent {
            screenContent(this@MedicalCompanionServiceActivity)
        }
    }

    /**
     * The order detail screen always opens first, then any method-specific screen on top of it.
     * For "bank_transfer" the stack becomes this screen, then order detail, then bank transfer, so
     * going back from bank transfer lands on order detail. "credit_card" opens only order detail,
     * and any other or null method opens nothing. This activity is not finished by any branch.
     */
    private fun navigateToPayment(orderId: Int, paymentMethod: String?) {
        when (paymentMethod) {
            "credit_card" -> {
                NewOrderDetailActivity.start(this@MedicalCompanionServiceActivity, orderId, true)
            }
            "bank_transfer" -> {
                NewOrderDetailActivity.start(this@MedicalCompanionServiceActivity, orderId, true)

                BankTransferActivity.start(
                    this@MedicalCompanionServiceActivity,
                    orderId,
                    BankTransferActivity.Source.checkout,
                    BankTransferActivity.Mode.normal
                )
            }
            "promptpay" -> {
                NewOrderDetailActivity.start(this@MedicalCompanionServiceActivity, orderId, true)
                QrPaymentActivity.start(this@MedicalCompanionServiceActivity, orderId)
            }
        }
    }
}
