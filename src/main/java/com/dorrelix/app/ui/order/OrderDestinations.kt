package com.dorrelix.app.ui.order

import kotlinx.serialization.Serializable

/** The order detail, first screen of NewOrderDetailActivity. */
@Serializable
object OrderDetailDestination

/** The order's payment status, opened from the order detail. */
@Serializable
object PaymentStatusDestination
