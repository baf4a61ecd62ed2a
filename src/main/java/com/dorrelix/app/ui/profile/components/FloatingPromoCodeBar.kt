/*
 * Hosts a Compose promo-code bar inside a classic View hierarchy; Content reads the code from
 * Compose state, so each setCode call recomposes the bar with the new text.
 */
package com.dorrelix.app.ui.profile.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import profileui.promoCodeBarContent

/**
 * Custom View ที่แสดงแถบ floating promo code
 */
class FloatingPromoCodeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val codeState = mutableStateOf<String?>("ACME-CODE01")

    @Composable
    override fun Content() {
        // The cast needs the state to hold a non-null string, which the initial value and setCode
        // both supply.
        promoCodeBarContent(code = codeState.value as String, true)
    }

    fun setCode(code: String) {
        codeState.value = code
    }
}
