package com.dorrelix.app.ui.order.viewmodels

import sc.MedicalCompanionOrderDetailResponse

/** The order shown on the order-detail screen and the professional who serves it. */
data class OrderDetailModel(
    val order: MedicalCompanionOrderDetailResponse.Order?,
    val professional: MedicalCompanionOrderDetailResponse.Professional?,
)

/**
 * isLoading covers loading the order, isSheetLoading a cancel request. A failed request sets
 * error.
 */
data class OrderDetailUiState(
    val isLoading: Boolean = false,
    val isSheetLoading: Boolean = false,
    val orderDetail: OrderDetailModel? = null,
    val error: Throwable? = null,
)
