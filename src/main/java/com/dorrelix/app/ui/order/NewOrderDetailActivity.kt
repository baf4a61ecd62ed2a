/*
 * Shows one order's details in a Compose screen and routes the user's actions on it to dialogs and
 * to the payment, tip and review screens. The order id is read from the launch intent by
 * launchOrderId, and every reload passes it to viewModel.loadOrderDetail. The view model's state
 * flow drives the UI, while the local onAction dispatcher turns each OrderDetailActions case into
 * a view model call or an activity launch. Results from the payment, review, tip and cancel flows
 * come back here through launchers or a fragment result listener, and each either reloads the
 * order or opens a follow-up prompt. Back navigation always goes through returnToOrders.
 */
package com.dorrelix.app.ui.order

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorrelix.app.R
import com.dorrelix.app.mActivities.BankTransferActivity
import com.dorrelix.app.mActivities.MainActivity
import com.dorrelix.app.mActivities.ProfessionalTipActivity
import com.dorrelix.app.mActivities.QrPaymentActivity
import com.dorrelix.app.mActivities.ReviewActivity
import com.dorrelix.app.mModels.NotificationData
import com.dorrelix.app.mModels.Order
import com.dorrelix.app.mUtilities.UserHelper
import com.dorrelix.app.ui.order.viewmodels.OrderDetailActions
import com.dorrelix.app.ui.order.viewmodels.OrderDetailModel
import com.dorrelix.app.ui.order.viewmodels.OrderDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ConfirmDialog
import dialogs.CustomerPayment
import javax.inject.Inject
import payment.PaymentMethod
import screens.OrderDetailRoute
import screens.PaymentStatusRoute
import theme.AppTheme
import theme.BodyStyle

@AndroidEntryPoint(AppCompatActivity::class)
class NewOrderDetailActivity : Hilt_NewOrderDetailActivity() {

    @Inject
    lateinit var userHelper: UserHelper

    private val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Enabled from construction, so every back press, whether by button or gesture, goes to
     * returnToOrders instead of the default finish.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            returnToOrders()
        }
    }

    /**
     * Only RESULT_OK marks the order reviewed and shows the toast. The "rating" float then picks a
     * follow-up: exactly 5.0 opens the store prompt, 3.0 or less opens the support dialog, and a
     * value in between, such as 4.0, shows nothing. A missing rating extra reads as 0 and so lands
     * in the support branch.
     */
    @Suppress("DEPRECATION")
    private val ratingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data
        viewModel.setReviewed(true)
        Toast.makeText(this, resources.getString(R.string.review_success), Toast.LENGTH_SHORT).show()
        val rating = data!!.getFloatExtra("rating", 0f)
        when {
            rating == 5.0f -> showRatingDialog()
            rating <= 3.0f -> showContactDialog()
        }
    }

    /**
     * Handles results from the bank transfer and QR payment screens. Only a result carrying
     * isConfirmedBankTransfer=true reloads the order; any other result, including one with no
     * data, leaves the state as it is.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        val data = result.data
        if (data != null && data.getBooleanExtra("isConfirmedBankTransfer", false)) {
            // The id is resolved the same way as at launch, so a notification launch reloads the
            // order it carries.
            val orderId = launchOrderId() ?: return@registerForActivityResult
            viewModel.loadOrderDetail(orderId)
        }
    }

    @Suppress("DEPRECATION")
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Captured once here and closed over by every lambda below; it is -1 when the intent
        // carries neither the "data" nor the "orderId" extra.
        val orderId: Int? = launchOrderId()

        // The listener is bound to this activity's lifecycle. Only a "cancel_order" dataType
        // triggers a reload; other result types under the "formData" key are ignored.
        supportFragmentManager.setFragmentResultListener("formData", this) { _, bundle ->
            val dataType = bundle.getString("dataType")
            if (dataType == "cancel_order") {
                viewModel.loadOrderDetail(orderId!!)
            }
        }

        setContent {
            AppTheme {
                // Collection pauses while the activity is below STARTED, so state emitted in the
                // background appears only after the activity returns.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                val navController = rememberNavController()
                // Keyed on the error value: a new error recreates the flag as true, while the same
                // error after dismissal stays hidden.
                var showErrorDialog by remember(uiState.error) { mutableStateOf(uiState.error != null) }
                val orderCode = uiState.orderDetail?.order?.orderCode ?: ""
                // Used for the tip screen, so returning from it with any result code reloads the
                // order.
                val refreshLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                ) {
                    viewModel.loadOrderDetail(orderId!!)
                }
                // Runs when the content first enters composition, including after the activity is
                // recreated. Only a positive id loads, so a -1 from missing extras leaves the
                // screen without data.
                LaunchedEffect(Unit) {
                    if (orderId != null && orderId > 0) {
                        viewModel.loadOrderDetail(orderId)
                    }
                }
                // Keying the effect on this boolean makes the sheet open each time the value turns
                // true, not on every recomposition. For example, a refresh sets isLoading, the
                // value drops to false, and when loading ends on a still cancelable order the
                // sheet opens again.
                val isCancelable = !uiState.isLoading && !uiState.isSheetLoading && uiState.orderDetail?.order?.isCancelable == true
                LaunchedEffect(isCancelable) {
                    if (isCancelable) {
                        showCancelSheet(orderCode) { viewModel.cancelOrder(orderId!!) }
                    }
                }
                // showErrorDialog is reset from uiState.error whenever the error changes. The
                // button finishes the screen rather than just closing the dialog.
                if (showErrorDialog) {
                    BasicAlertDialog(
                        onDismissRequest = { showErrorDialog = false },
                    ) {
                        Surface {
                            Column(
                                modifier = Modifier
                                    .background(Color.White, RoundedCornerShape(8.dp))
                                    .padding(14.dp),
                            ) {
                                Text(text = "Error")
                                val message = uiState.error?.message
                                if (message != null) {
                                    Text(
                                        text = message,
                                        style = BodyStyle.copy(fontSize = 14.sp),
                                    )
                                }
                                Button(
                                    onClick = {
                                        showErrorDialog = false
                                        finish()
                                    },
                                ) {
                                    Text(text = "เข้าใจแล้ว")
                                }
                            }
                        }
                    }
                }

                // Declared inside the composition so each call reads the uiState current at that
                // recomposition.
                fun onAction(action: OrderDetailActions) {
                    when (action) {
                        is OrderDetailActions.Refresh ->
                            viewModel.loadOrderDetail(orderId!!, true)
                        is OrderDetailActions.Review ->
                            openReviewActivity(
                                orderId = orderId!!,
                                orderDetail = uiState.orderDetail,
                            )
                        is OrderDetailActions.Pay ->
                            startPayment(
                                orderId = orderId!!,
                                paymentMethod = uiState.orderDetail?.order?.paymentMethod,
                            )
                        is OrderDetailActions.Tip ->
                            ProfessionalTipActivity.start(
                                this@NewOrderDetailActivity,
                                refreshLauncher,
                                orderId,
                                uiState.orderDetail?.professional?.professionalId,
                            )
                        is OrderDetailActions.CancelOrder ->
                            showCancelSheet(orderCode) { viewModel.cancelOrder(orderId!!) }
                        is OrderDetailActions.ViewPayment -> {
                            // Only bank transfer and PromptPay have a payment screen here, and any
                            // other method does nothing. Both screens report back through
                            // paymentLauncher.
                            val paymentMethod = uiState.orderDetail?.order?.paymentMethod
                            when (paymentMethod) {
                                PaymentMethod.BANK_TRANSFER ->
                                    BankTransferActivity.start(
                                        this@NewOrderDetailActivity,
                                        paymentLauncher,
                                        orderId!!,
                                        BankTransferActivity.ScreenType.orderDetail,
                                        BankTransferActivity.StatusType.normal,
                                    )
                                PaymentMethod.PROMPT_PAY ->
                                    QrPaymentActivity.start(
                                        this@NewOrderDetailActivity,
                                        paymentLauncher,
                                        orderId!!,
                                    )
                                else -> Unit
                            }
                        }
                    }
                }

                // Both destinations share the same uiState and onAction. The trailing lambda of
                // OrderDetailRoute is the only way onto the payment status destination.
                NavHost(
                    navController = navController,
                    startDestination = OrderDetailDestination,
                ) {
                    composable<OrderDetailDestination> {
                        OrderDetailRoute(
                            uiState = uiState,
                            onAction = ::onAction,
                        ) {
                            navController.navigate(PaymentStatusDestination)
                        }
                    }
                    composable<PaymentStatusDestination> {
                        PaymentStatusRoute(
                            uiState = uiState,
                            onAction = ::onAction,
                        )
                    }
                }
            }
        }
    }

    /**
     * A "data" extra takes precedence: it is parsed as JSON into NotificationData and its orderId
     * is used even if an "orderId" int is also present. Without it, the int extra is read with -1
     * as the default.
     */
    private fun launchOrderId(): Int? =
        if (intent.extras?.containsKey("data") == true) {
            val data = Gson().fromJson(intent.getStringExtra("data"), NotificationData::class.java)
            data.orderId
        } else {
            intent.getIntExtra("orderId", -1)
        }

    /**
     * The view is inflated without a parent because the dialog builder attaches it. The help
     * listener is wired after show() on the same view instance.
     */
    private fun showContactDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_contact_support, null)
        val btnHelp = view.findViewById<MaterialButton>(R.id.btn_help)
        val alertDialog =
            MaterialAlertDialogBuilder(this).apply {
                setView(view)
                setPositiveButton(resources.getString(R.string.close)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create()
        alertDialog.show()

        // Safe call: if the layout has no btn_help, the dialog still shows with only its close
        // button.
        btnHelp?.setOnClickListener {
            alertDialog.dismiss()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://line.example/R/ti/p/@support")
            startActivity(intent)
        }
    }

    /**
     * The title is the localized cancel title followed by a space and the order code; for code
     * "A123" it reads "<title> A123". An empty code leaves only a trailing space.
     */
    private fun showCancelDialog(orderCode: String) {
        val builder = MaterialAlertDialogBuilder(this)
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_cancel_reason, null, false)
        val titleDialog = dialogView.findViewById<TextView>(R.id.text_title)!!
        val editText = dialogView.findViewById<EditText>(R.id.edit_reason)!!
        titleDialog.text = "${dialogView.resources.getString(R.string.cancel_order_title)} $orderCode"
        builder.apply {
            setView(dialogView)
            setNegativeButton(dialogView.resources.getString(R.string.cancel)) { _, _ ->
            }
            setPositiveButton(dialogView.resources.getString(R.string.confirm)) { _, _ ->
            }
        }

        // AlertDialog.getButton returns the button only after show(), which is why the validating
        // listener is attached below rather than through the builder.
        val dialog = builder.create()
        dialog.show()

        // Replaces the default listener so the dialog stays open while the reason is empty
        dialog
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener {
                // Trimming makes a whitespace-only reason count as empty. In that case the field
                // gets focus and an inline error, and the dialog stays open.
                val reason = editText.text.toString().trim()
                if (reason.isNotEmpty()) {
                    dialog.dismiss()
                    // The view model receives the trimmed reason only after the dialog is
                    // dismissed.
                    viewModel.requestCancellation(reason)
                } else {
                    val message = dialogView.resources.getString(R.string.error_cancel_reason_required)
                    editText.requestFocus()
                    editText.error = message
                }
            }
    }

    /**
     * Here the positive button is "later" and the negative is "rate now".
     */
    private fun showRatingDialog() {
        val title = resources.getString(R.string.rate_app_title)
        val message = resources.getString(R.string.rate_app_message)

        val builder = MaterialAlertDialogBuilder(this)
        builder
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(resources.getString(R.string.later)) { dialog, _ ->
                dialog.dismiss()
            }.setNegativeButton(resources.getString(R.string.rate_now)) { dialog, _ ->
                userHelper.setBooleanSession("ratedApp", true)
                val appPackageName = packageName
                val uri = Uri.parse("market://details?id=$appPackageName")
                val goToMarket =
                    Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        builder.show()
    }

    /**
     * Returns silently when the detail, the professional id or the picture is missing. Otherwise
     * it builds an Order carrying only the id, professional id and picture, passes it to
     * ReviewActivity as JSON in the "order" extra, and receives the result in ratingLauncher.
     */
    private fun openReviewActivity(
        orderId: Int,
        orderDetail: OrderDetailModel?,
    ) {
        val professionalId = orderDetail?.professional?.professionalId ?: return
        val professionalPicture = orderDetail.professional?.picture ?: return
        val order =
            Order().apply {
                id = orderId
                this.professionalId = professionalId
                this.professionalPicture = professionalPicture
            }
        val reviewIntent =
            Intent(
                this,
                ReviewActivity::class.java,
            )
        reviewIntent.putExtra("order", Gson().toJson(order))
        ratingLauncher.launch(reviewIntent)
    }

    private fun returnToOrders() {
        // As the root of its task, for example after start() with isTaskRoot = true, there is no
        // caller to return to, so the main screen opens with position 1 and this activity
        // finishes.
        if (isTaskRoot) {
            val mainIntent =
                Intent(
                    this,
                    MainActivity::class.java,
                )
            mainIntent.putExtra("position", 1)
            startActivity(mainIntent)
            finish()
            return
        }

        // Read straight from the int extra rather than through launchOrderId, so a launch carrying
        // only the "data" payload returns -1 to the caller.
        val orderId = intent.getIntExtra("orderId", -1)
        val data = Intent()
        data.putExtra("orderId", orderId)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * The sheet offers two paths. "With reason" opens showCancelDialog, which ends in
     * requestCancellation, while direct confirm hands onClick to ConfirmDialog. The title argument
     * is the order code.
     */
    private fun showCancelSheet(
        title: String,
        onClick: () -> Unit,
    ) {
        val view = layoutInflater.inflate(R.layout.sheet_cancel_order, null, false)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)

        // Both buttons dismiss the sheet before opening the next dialog, so only one prompt is
        // ever on screen.
        view.findViewById<MaterialButton>(R.id.btn_cancel_with_reason)!!.setOnClickListener {
            dialog.dismiss()
            showCancelDialog(title)
        }
        view.findViewById<MaterialButton>(R.id.btn_confirm_cancel)!!.setOnClickListener {
            dialog.dismiss()
            ConfirmDialog.show(view.context, onClick)
        }
        dialog.show()
    }

    private fun startPayment(
        orderId: Int,
        paymentMethod: PaymentMethod?,
    ) {
        // Only credit card opens the in-app CustomerPayment dialog fragment. Every other method,
        // including null, opens an external view intent.
        if (paymentMethod == PaymentMethod.CREDIT_CARD) {
            val paymentDialog = CustomerPayment.newInstance(orderId)
            paymentDialog.show(supportFragmentManager, paymentDialog.tag)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://line.example/R/ti/p/@support")
            startActivity(intent)
        }
    }

    companion object Launcher {
        /**
         * With isTaskRoot set, the existing task is cleared and a new one is started, so this
         * activity becomes root and back leads to MainActivity. Only the "orderId" extra is set,
         * so launchOrderId takes its int path.
         */
        fun start(
            context: Context,
            orderId: Int,
            isTaskRoot: Boolean,
        ) {
            val intent =
                Intent(
                    context,
                    NewOrderDetailActivity::class.java,
                )
            if (isTaskRoot) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
