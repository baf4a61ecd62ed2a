/*
 * Payment method picker view that switches between credit card, bank transfer, PromptPay and
 * wallet, and hands the resulting PaymentData to the host through onPaymentMethodSelect. The init
 * block inflates the binding and wires the list and click handlers. The repository is fetched from
 * the Hilt entry point only in onAttachedToWindow, which then loads saved cards into
 * userCreditCards. Card taps, method taps and card loading all converge on selectDefaultCard,
 * which copies the card marked isDefault into paymentData. Coroutines run on a Main scope whose
 * children are cancelled on detach.
 */
package com.dorrelix.app.ui.base.custom_views

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrelix.app.R
import com.dorrelix.app.databinding.PaymentMethodBinding
import com.dorrelix.app.mAdapters.UserCreditCardAdapter
import com.dorrelix.app.mModels.BankAccountData
import com.dorrelix.app.mModels.PaymentData
import com.dorrelix.app.mModels.PreBookingData
import com.dorrelix.app.mModels.PromoCodeUsage
import com.dorrelix.app.mModels.UploadPhoto
import com.dorrelix.app.mModels.UserCreditCard
import com.dorrelix.app.mResponses.ResponsePreCheckout
import com.dorrelix.app.mUtilities.LoaderDialog
import com.dorrelix.app.mUtilities.UtilityFunctions

import dagger.hilt.android.EntryPointAccessors

import decorations.SimpleDividerItemDecoration

import di.PaymentEntryPoint

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repositories.PaymentRepository

class PaymentMethodSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in setupLayout during init, so every public setter can use it right after
     * construction.
     */
    private lateinit var binding: PaymentMethodBinding
    private var isAppliedCredit: Boolean = false
    private var canUploadBankTransfer: Boolean = false
    private var onPaymentMethodSelect: ((PaymentData?) -> Unit)? = null
    private var onNewCardAddClicked: (() -> Unit)? = null
    private var onPickImage: (() -> Unit)? = null
    private var paymentData: PaymentData? = null
    private var preBookingData: PreBookingData? = null
    private var promoCodeUsage: PromoCodeUsage? = null
    private var bankAccount: BankAccountData? = null
    /**
     * Set only in onAttachedToWindow, so loadCreditCards or reloadCreditCards called before the
     * view is attached would throw an uninitialized-property error.
     */
    private lateinit var paymentRepository: PaymentRepository

    /**
     * A SupervisorJob keeps one failed child from cancelling the others, and onDetachedFromWindow
     * cancels only the children, so the scope can be reused after re-attach.
     */
    private var job: Job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    private val loadingDialog = LoaderDialog(context)

    private val _utilityFunctions by lazy {
        createUtilityFunctions(context)
    }

    private fun createUtilityFunctions(context: Context): UtilityFunctions {
        return UtilityFunctions(context)
    }

    /**
     * Declared before the init block so the list already exists when setupRecyclerView creates the
     * lazy adapter from it.
     */
    private val userCreditCards: ArrayList<UserCreditCard> = ArrayList()
    private val _userCreditCardAdapter by lazy {
        createUserCreditCardAdapter(this)
    }

    init {
        setupLayout()
        setupRecyclerView()
        setupListeners()
    }

    fun setIsAppliedCredit(isAppliedCredit: Boolean) {
        this.isAppliedCredit = isAppliedCredit
        binding.setIsAppliedCredit(isAppliedCredit)
    }

    fun setCanUploadBankTransfer(canUploadBankTransfer: Boolean) {
        this.canUploadBankTransfer = canUploadBankTransfer
        binding.setCanUploadBankTransfer(canUploadBankTransfer)
    }

    fun setOnPaymentMethodSelect(listener: (PaymentData?) -> Unit) {
        onPaymentMethodSelect = listener
    }

    fun setOnNewCardAddClicked(listener: () -> Unit) {
        onNewCardAddClicked = listener
    }

    fun setOnPickImage(listener: () -> Unit) {
        onPickImage = listener
    }

    /**
     * Only non-expired cards react to a tap. The tapped card becomes the sole one with isDefault
     * 1, the list is redrawn, and that card is copied into paymentData through selectDefaultCard.
     */
    private fun createUserCreditCardAdapter(selector: PaymentMethodSelector): UserCreditCardAdapter =
        UserCreditCardAdapter(userCreditCards) { creditCard, position ->
            if (!creditCard.paymentData.isExpired) {
                userCreditCards.forEach {
                    it?.apply { isDefault = 0 }
                }
                creditCard.apply { isDefault = 1 }
                _userCreditCardAdapter.notifyDataSetChanged()

                selector.selectDefaultCard()
                selector.reapplyPromoCode()
                binding.textPaymentMethodError.error = null
            }
        }

    /**
     * The binding starts with an empty PaymentData and a pre-checkout that marks credit cards as
     * available. The two flags are still false at this point because their field initializers run
     * before init.
     */
    private fun setupLayout() {
        binding = PaymentMethodBinding.inflate(LayoutInflater.from(context), this, true).apply {

            setPaymentData(PaymentData())
            setPreCheckout(ResponsePreCheckout().apply {
                this.isCreditCardAvailable = true
            })
            setIsAppliedCredit(this@PaymentMethodSelector.isAppliedCredit)
            setCanUploadBankTransfer(this@PaymentMethodSelector.canUploadBankTransfer)
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerViewCreditCards
        val layoutManager = LinearLayoutManager(this.context)

        recyclerView.layoutManager = layoutManager
        // No item animator, so notifyDataSetChanged redraws the whole list without fade effects.
        recyclerView.itemAnimator = null
        recyclerView.adapter = _userCreditCardAdapter
        recyclerView.addItemDecoration(
            SimpleDividerItemDecoration(this.context, layoutManager.orientation)
        )
    }

    @Suppress("DEPRECATION")
    private fun setupListeners() {
        binding.layoutCreditCard.setOnClickListener { onCreditCardClicked(this, it) }
        binding.layoutBankTransfer.setOnClickListener { onBankTransferClicked(this, it) }
        binding.layoutPromptPay.setOnClickListener { onPromptPayClicked(this, it) }
        binding.layoutWallet.setOnClickListener { onWalletClicked(this, it) }
        binding.buttonAddNewCard.setOnClickListener { onNewCardAddButtonClicked(this, it) }
        // This listener is built once with the construction context and reads bankAccount only
        // when tapped, so a later bankAccount value is still copied.
        binding.buttonCopyAccountNumber.setOnClickListener(
            this.onCopyAccountNumberClicked(
                this.context,
            )
        )
        binding.buttonUploadSlip.setOnClickListener { onSlipPickClicked(this, it) }
        binding.imageSlip.setOnClickListener { onPickImageClicked(this, it) }
    }

    /**
     * Stores the chosen method string, refreshes the binding, clears any shown error and notifies
     * the host.
     */
    private fun setPaymentData(paymentMethod: String) {
        if (paymentData == null) paymentData = PaymentData()

        paymentData?.method = paymentMethod

        // For a credit card, the stored customer id is cleared first and then refilled from the
        // default card. If no default card exists, the id stays null. When a default is found,
        // selectDefaultCard also notifies the host, so onPaymentMethodSelect runs twice for one
        // tap.
        if (paymentMethod.isNotEmpty() && paymentMethod == "credit_card") {
            paymentData?.omiseCustomerId = null
            selectDefaultCard()
        }

        binding.setPaymentData(paymentData)
        binding.textPaymentMethodError.error = null
        onPaymentMethodSelect?.invoke(paymentData)
    }

    /**
     * Acts only when the promo code's paymentMethod is an empty string. A null promo or null
     * method compares false and does nothing. In that case it shows the loading dialog for three
     * seconds.
     */
    private fun reapplyPromoCode() {
        if (promoCodeUsage?.promoCode?.paymentMethod?.isEmpty() == true) {
            val promoCode = promoCodeUsage?.code
            val provinceId = preBookingData?.provinceId
            val serviceId = preBookingData?.serviceId

            showLoadingDialogBriefly(promoCode, provinceId, serviceId, null)
        }
    }

    /**
     * Picks the first card with a non-null customer id and isDefault 1. For example, with cards
     * A(isDefault 0) and B(isDefault 1, id set), B is chosen. If no card matches, paymentData and
     * the host are left untouched.
     */
    private fun selectDefaultCard() {
        if (this.userCreditCards.isNotEmpty()) {
            val creditCard = this.userCreditCards.firstOrNull {
                it != null && it.omiseCustomerId != null && it.isDefault == 1
            }

            creditCard?.let { card ->
                if (paymentData == null) paymentData = PaymentData()

                paymentData?.apply {
                    omiseCustomerId = card.omiseCustomerId
                    brand = card.paymentData.brand
                    lastDigits = card.paymentData.lastDigits
                    isExpired = card.paymentData.isExpired
                }

                reapplyPromoCode()
                onPaymentMethodSelect?.invoke(paymentData)
            }
        }
    }

    /**
     * Returns a listener that copies the bank account number as plain text to the clipboard and
     * shows a short confirmation toast.
     */
    private fun onCopyAccountNumberClicked(context: Context) = View.OnClickListener {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            setPrimaryClip(
                ClipData.newPlainText(
                    "bank account number",
                    this@PaymentMethodSelector.bankAccount?.accountNumber,
                )
            )
            Toast.makeText(
                context,
                (context.resources.getString(R.string.msg_copied_bank_acc_number)),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Shows the loading view while fetching and hides it on both success and failure. With reload
     * true, the default card is selected once the list is filled.
     */
    private fun loadCreditCards(reload: Boolean) {
        scope.launch {
            binding.loadingView.visibility = View.VISIBLE

            paymentRepository.getUserCreditCards().onSuccess { creditCardResponse ->
                with(creditCardResponse) {
                    // A null isError counts as failure, so the list is left unchanged.
                    if (isError == false) {
                        // Inside with, the bare userCreditCards is the response's list, so the
                        // view's list must be named explicitly. addAll appends, which is why
                        // callers clear the list beforehand.
                        this@PaymentMethodSelector.userCreditCards.addAll(userCreditCards)
                        _userCreditCardAdapter.notifyDataSetChanged()
                        if (reload) selectDefaultCard()
                    }
                }
                binding.loadingView.visibility = View.GONE
            }.onFailure { exception ->
                exception.stackTrace
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the loading dialog, waits 3000 ms on the Main scope, then dismisses it. Detaching
     * cancels the wait and dismisses the dialog.
     */
    private fun showLoadingDialogBriefly(
        promoCode: String?,
        provinceId: Int?,
        serviceId: Int?,
        codeType: String?,
    ) {
        scope.launch {
            loadingDialog.show()
            delay(3000)
            loadingDialog.dismiss()
        }
    }

    /**
     * Clears the list before loading so cards are not appended twice, and asks for the default to
     * be reselected afterwards.
     */
    fun reloadCreditCards() {
        if (userCreditCards.isNotEmpty()) userCreditCards.clear()

        this.loadCreditCards(true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Clearing here keeps a detach and re-attach from duplicating cards.
        userCreditCards.clear()
        // The cast requires the view's context to be an Activity. Any other context throws a
        // ClassCastException here.
        paymentRepository = ((EntryPointAccessors.fromActivity(
            this.context as Activity,
            PaymentEntryPoint::class.java
        )) as PaymentEntryPoint).paymentRepository()

        this.loadCreditCards(false)

        // The bank account is kept in a field for the copy button as well as bound to the layout.
        bankAccount = paymentRepository.getBankAccount().apply {
            binding.setBankAccount(this)
        }
        binding.setPaymentSettings(paymentRepository.getPaymentSettings())
    }

    override fun onDetachedFromWindow() {
        // Cancels pending loads and the timed dialog so neither touches the binding after detach.
        job.cancelChildren()
        loadingDialog.dismiss()
        super.onDetachedFromWindow()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun setSlipImage(uri: Uri) {
        // Returns without doing any work if the URI cannot be resolved to a file path.
        val file = File(_utilityFunctions.getPathFromUri(uri) ?: return)
        scope.launch {
            // Compression and bitmap decoding run on IO. Only the binding update switches back to
            // Main, because views must be touched on the main thread.
            withContext(Dispatchers.IO) {
                Compressor(context).compressToFile(file).apply {
                    val bitmap = BitmapFactory.decodeFile(path)

                    withContext(Dispatchers.Main) { binding.setSlipPhoto(UploadPhoto(bitmap, this@apply)) }
                }
            }
        }
    }

    /**
     * Tap handlers receive the selector explicitly. Each method row maps to a fixed method string
     * passed to setPaymentData, and both slip controls call the same onPickImage callback.
     */
    @Suppress("DEPRECATION")
    companion object {
        fun onNewCardAddButtonClicked(selector: PaymentMethodSelector, view: View) {
            selector.onNewCardAddClicked?.invoke()
        }

        fun onCreditCardClicked(selector: PaymentMethodSelector, view: View) {
            selector.setPaymentData("credit_card")
        }

        fun onBankTransferClicked(selector: PaymentMethodSelector, view: View) {
            selector.setPaymentData("bank_transfer")
        }

        fun onSlipPickClicked(selector: PaymentMethodSelector, view: View) {
            selector.onPickImage?.invoke()
        }

        fun onPickImageClicked(selector: PaymentMethodSelector, view: View) {
            selector.onPickImage?.invoke()
        }

        fun onWalletClicked(selector: PaymentMethodSelector, view: View) {
            selector.setPaymentData("wallet")
        }

        fun onPromptPayClicked(selector: PaymentMethodSelector, view: View) {
            selector.setPaymentData("promptpay")
        }
    }
}
