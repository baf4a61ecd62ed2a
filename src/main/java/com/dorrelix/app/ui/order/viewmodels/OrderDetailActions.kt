package com.dorrelix.app.ui.order.viewmodels

/** What the user can do on the order-detail and payment-status screens. */
sealed interface OrderDetailActions {
    data object Refresh : OrderDetailActions
    data object Review : OrderDetailActions
    data object Pay : OrderDetailActions
    data object Tip : OrderDetailActions
    data object CancelOrder : OrderDetailActions
    data object ViewPayment : OrderDetailActions
}
