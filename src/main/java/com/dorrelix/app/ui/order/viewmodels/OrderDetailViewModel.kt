package com.dorrelix.app.ui.order.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrelix.app.APIClient
import com.dorrelix.app.APIInterface
import com.dorrelix.app.R
import com.dorrelix.app.data.remote.services.OrderService
import com.dorrelix.app.mResponses.ResponseCancelCondition
import com.dorrelix.app.mResponses.ResponseCancelOrder
import com.dorrelix.app.mUtilities.UserHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await

/**
 * Loads a medical-companion order through OrderService and cancels it through the order-cancel
 * endpoint of the Java APIInterface (DELETE `orders`), which needs a cancel type: the reason path
 * sends type 1, the type that carries a written remark, and the confirm path the type the
 * order's cancel condition marks selected, else its first one.
 */
@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val orderService: OrderService,
    private val userHelper: UserHelper,
) : ViewModel() {

    private val apiInterface: APIInterface = APIClient.getClient().create(APIInterface::class.java)

    private val _state = MutableStateFlow(OrderDetailUiState())
    val state: StateFlow<OrderDetailUiState> = _state.asStateFlow()

    /** A refresh keeps the order on screen while it reloads; a first load starts empty. */
    fun loadOrderDetail(orderId: Int, isRefresh: Boolean = false) {
        _state.update {
            it.copy(isLoading = true, error = null, orderDetail = if (isRefresh) it.orderDetail else null)
        }
        viewModelScope.launch {
            orderService.getMedicalCompanionOrderDetail(orderId)
                .onSuccess { response ->
                    if (response.error == true) {
                        _state.update { it.copy(isLoading = false, error = Exception(response.message)) }
                    } else {
                        val detail = OrderDetailModel(response.order, response.professional)
                        _state.update { it.copy(isLoading = false, orderDetail = detail) }
                    }
                }
                .onFailure { e -> _state.update { it.copy(isLoading = false, error = e) } }
        }
    }

    fun setReviewed(isReviewed: Boolean) {
        _state.update { state ->
            val detail = state.orderDetail ?: return@update state
            state.copy(orderDetail = detail.copy(order = detail.order?.copy(isReviewed = isReviewed)))
        }
    }

    fun cancelOrder(orderId: Int) {
        cancel(orderId, null)
    }

    /** Cancels the loaded order with the user's reason. */
    fun requestCancellation(reason: String) {
        val orderId = _state.value.orderDetail?.order?.id ?: return
        cancel(orderId, reason)
    }

    private fun cancel(orderId: Int, reason: String?) {
        _state.update { it.copy(isSheetLoading = true) }
        viewModelScope.launch {
            val apiKey = userHelper.getSession("apiKey")
            runCatching {
                val cancelTypeId = if (reason != null) {
                    REMARK_CANCEL_TYPE_ID
                } else {
                    val conditionCall: Call<ResponseCancelCondition> = apiInterface.getCancelCondition(apiKey, orderId)
                    val cancelTypes = conditionCall.await().cancelTypes
                    (cancelTypes?.firstOrNull { it.isSelected } ?: cancelTypes?.firstOrNull())?.id
                        ?: throw IllegalStateException(context.getString(R.string.orderdetail_dialog_cancel_alert_no_selection))
                }
                val cancelCall: Call<ResponseCancelOrder> =
                    apiInterface.cancelOrder(apiKey, orderId, userHelper.getIntSession("userId"), cancelTypeId, reason ?: "")
                cancelCall.await()
            }.onSuccess { response ->
                if (response.error == true) {
                    _state.update { it.copy(isSheetLoading = false, error = Exception(response.message)) }
                } else {
                    // The reload starts before the sheet flag clears, so the screen never sees
                    // the old, still cancelable order with both flags clear.
                    loadOrderDetail(orderId, true)
                    _state.update { it.copy(isSheetLoading = false) }
                }
            }.onFailure { e ->
                _state.update { it.copy(isSheetLoading = false, error = e) }
            }
        }
    }

    private companion object {
        /** The cancel type whose remark is required (see CancelOrderDialogFragment). */
        const val REMARK_CANCEL_TYPE_ID = 1
    }
}
