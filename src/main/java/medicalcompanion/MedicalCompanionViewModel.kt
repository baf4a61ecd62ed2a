/*
 * Holds the booking as one immutable state in a StateFlow and routes every user event through
 * onEvent. Each change to a booking choice goes through changeBooking, which clears the price.
 * Once the recipient, both places, the provider, a parseable date and time, and a payment method
 * are all set, it asks the server for a new total, and stale answers are dropped by comparing
 * requests. Recipients and places load at creation, and confirmOrder reuses the same request to
 * create the order. One-off navigation goes through a buffered channel, and errors from any call
 * end up in errorMessage.
 */
package medicalcompanion

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.R
import com.dorrelix.app.mModels.PaymentData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nc.PreCheckoutRequest
import oc.MedicalCompanionOrderRequest
import repository.MedicalCompanionRepository
import repository.RecipientRepository

/**
 * The medical-companion booking: loads the user's recipients and places, keeps the choices, prices
 * the booking once it is complete (pre-checkout) and creates the order.
 */
@HiltViewModel
class MedicalCompanionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val recipientRepository: RecipientRepository,
    private val repository: MedicalCompanionRepository,
) : ViewModel() {

    /**
     * Every change goes through update {}, so coroutines that finish at different times each
     * modify the latest state instead of overwriting one another.
     */
    private val _uiState = MutableStateFlow(MedicalCompanionUiState())
    val uiState: StateFlow<MedicalCompanionUiState> = _uiState.asStateFlow()

    /**
     * Buffered, so an effect sent while nobody collects waits for the next collector;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val effects = Channel<MedicalCompanionEffect>(Channel.BUFFERED)
    val uiEffect: Flow<MedicalCompanionEffect> = effects.receiveAsFlow()

    /**
     * Both loads run in separate coroutines, and each one writes only its own part of the state.
     */
    init {
        loadRecipients()
        loadPlaces()
    }

    fun onEvent(event: MedicalCompanionEvent) {
        // Picking another recipient clears the inquiry, and picking a pickup place clears the
        // provider. Every booking change below also resets the price through changeBooking.
        when (event) {
            is MedicalCompanionEvent.SelectRecipient ->
                changeBooking { it.copy(recipient = event.recipient, inquiry = null) }
            is MedicalCompanionEvent.RecipientSaved -> {
                // Drops any entry with the same id and then appends the saved recipient, so it
                // moves to the end; for example, ids [1, 2, 3] with recipient 2 saved become [1,
                // 3, 2].
                _uiState.update { state ->
                    val others = state.recipients.filter { it.id != event.recipient.id }
                    state.copy(recipients = others + event.recipient)
                }
                // The inquiry is kept only when the saved recipient is the one already chosen;
                // saving a different one selects it and clears the inquiry.
                changeBooking {
                    it.copy(
                        recipient = event.recipient,
                        inquiry = if (it.recipient?.id == event.recipient.id) it.inquiry else null,
                    )
                }
            }
            MedicalCompanionEvent.OpenRecipientInquiry -> {
                // Without a chosen recipient, the event is ignored and nothing is sent.
                if (_uiState.value.recipient != null) {
                    viewModelScope.launch { effects.send(MedicalCompanionEffect.NavigateToRecipientInquiry) }
                }
            }
            is MedicalCompanionEvent.UpdateInquiryData ->
                changeBooking { it.copy(inquiry = event.data) }
            // Goes through loadPlaces, so the chosen places are re-matched against the new list.
            MedicalCompanionEvent.ReloadPlaces -> loadPlaces()
            is MedicalCompanionEvent.SelectPickupPlace ->
                changeBooking { it.copy(pickupPlace = event.place, provider = null) }
            is MedicalCompanionEvent.SelectDestination ->
                changeBooking { it.copy(destination = event.place) }
            is MedicalCompanionEvent.ChangeServiceDate ->
                changeBooking { it.copy(serviceDate = event.date) }
            is MedicalCompanionEvent.ChangeServiceTime ->
                changeBooking { it.copy(serviceTime = event.time) }
            is MedicalCompanionEvent.SelectProvider -> changeBooking {
                // A null date or time from the provider list keeps the value already entered.
                it.copy(
                    provider = event.provider,
                    serviceDate = event.serviceDate ?: it.serviceDate,
                    serviceTime = event.serviceTime ?: it.serviceTime,
                )
            }
            is MedicalCompanionEvent.SelectPaymentMethod ->
                changeBooking { it.copy(paymentData = PaymentData().apply { method = event.method }) }
            MedicalCompanionEvent.ConfirmOrder -> confirmOrder()
            MedicalCompanionEvent.DismissErrorDialog -> _uiState.update { it.copy(errorMessage = "") }
        }
    }

    private fun loadRecipients() {
        viewModelScope.launch {
            // Success replaces the whole recipient list, while failure only sets the error message
            // and leaves the list as it was.
            recipientRepository.getRecipients()
                .onSuccess { response -> _uiState.update { it.copy(recipients = response.recipients) } }
                .onFailure { showError(it) }
        }
    }

    private fun loadPlaces() {
        viewModelScope.launch {
            // The refresh goes through changeBooking, so new places also reset the price and ask
            // for it again.
            repository.getUserPlaces()
                .onSuccess { response ->
                    // A chosen place that is gone or changed is taken from the new list.
                    changeBooking { state ->
                        state.copy(
                            places = response.userPlaces,
                            pickupPlace = response.userPlaces.find { it.id == state.pickupPlace?.id },
                            destination = response.userPlaces.find { it.id == state.destination?.id },
                        )
                    }
                }
                .onFailure { showError(it) }
        }
    }

    /** Applies a change of the booking; the old price no longer holds, so it is asked again. */
    private fun changeBooking(change: (MedicalCompanionUiState) -> MedicalCompanionUiState) {
        // The price is cleared first, so canBook stays false while a new total is pending.
        _uiState.update { change(it).copy(totalCost = null) }
        // An incomplete booking makes no request, and its price simply stays null.
        val request = preCheckoutRequest(_uiState.value) ?: return
        viewModelScope.launch {
            repository.preCheckout(request)
                .onSuccess { response ->
                    if (response.error == true) {
                        showError(response.message)
                    } else if (preCheckoutRequest(_uiState.value) == request) {
                        // Reached only when the current state still builds an equal request, so an
                        // answer for an older booking that arrives after a newer change never sets
                        // the total.
                        _uiState.update { it.copy(totalCost = response.totalCost) }
                    }
                }
                .onFailure { showError(it) }
        }
    }

    private fun preCheckoutRequest(state: MedicalCompanionUiState): PreCheckoutRequest? {
        // Each missing piece returns null, which changeBooking and confirmOrder both read as not
        // ready.
        val recipientId = state.recipient?.id ?: return null
        val pickupId = state.pickupPlace?.id ?: return null
        val destinationId = state.destination?.id ?: return null
        val provider = state.provider ?: return null
        // Only a complete date and time (as the fields ask: yyyy-MM-dd, HH:mm) is priced, not each keystroke.
        val complete = runCatching { LocalDate.parse(state.serviceDate); LocalTime.parse(state.serviceTime) }.isSuccess
        // A time such as "9:30" fails LocalTime.parse, which needs two-digit hours, so nothing is
        // priced until it reads "09:30".
        if (!complete || state.paymentData == null) return null
        // The inquiry id may be null, because an inquiry is optional for pricing.
        return PreCheckoutRequest(
            recipientId, state.inquiry?.id, pickupId, destinationId, provider.id,
            state.serviceDate, state.serviceTime, state.paymentData.method,
        )
    }

    /**
     * Builds the request from the current state and also checks canBook, so a confirm while
     * loading, or before a price has arrived, does nothing.
     */
    private fun confirmOrder() {
        val state = _uiState.value
        val request = preCheckoutRequest(state) ?: return
        if (!state.canBook) return
        // isLoading makes canBook false, so a second confirm during the call is ignored.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Copies the fields of the same request that pricing builds. Because totalCost is
            // non-null only when it was priced for this exact state, the order matches the total
            // shown.
            repository.addOrder(
                MedicalCompanionOrderRequest(
                    request.recipientId, request.inquiryId, request.pickupPlaceId,
                    request.destinationPlaceId, request.professionalId, request.serviceDate,
                    request.serviceTime, request.paymentMethod,
                )
            ).onSuccess { response ->
                if (response.error == true || response.orderId == null) {
                    // A reply without an order id counts as a failure even when error is false.
                    _uiState.update { it.copy(isLoading = false) }
                    showError(response.message)
                } else {
                    _uiState.update { it.copy(isLoading = false, isOrderCreated = true, orderId = response.orderId) }
                }
            }.onFailure { error ->
                _uiState.update { it.copy(isLoading = false) }
                showError(error)
            }
        }
    }

    private fun showError(error: Throwable) = showError(error.message)

    private fun showError(message: String?) {
        // A null or blank message falls back to the generic request-failed text; a failed call
        // passes its exception message here.
        val text = message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.med_request_failed)
        _uiState.update { it.copy(errorMessage = text) }
    }
}
