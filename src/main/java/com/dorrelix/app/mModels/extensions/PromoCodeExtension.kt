/*
 * Returns the amount to take off baseCost: either a fixed discountAmount capped at baseCost, or
 * discount percent of baseCost (20 on 150.0 gives 30.0); a null field gives 0.0.
 */
package com.dorrelix.app.mModels.extensions

import kotlin.math.min

fun PromoCode.getNetDiscountAmount(baseCost: Double): Double {
  return if (this.isDiscountAmountType()) {
    min(this.discountAmount?.toDouble() ?: 0.0, baseCost)
  } else {
    this.discount?.let { baseCost * it / 100 } ?: 0.0
  }
}
