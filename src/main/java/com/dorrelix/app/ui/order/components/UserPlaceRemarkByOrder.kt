/*
 * Wraps the RemarkTextField composable in a View and keeps its text in Compose state. Each edit
 * first updates that state and then forwards the text to an optional listener. attrs has no
 * default, so @JvmOverloads generates only the two- and three-argument constructors.
 */
package com.dorrelix.app.ui.order.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import order.RemarkTextField

/**
 * UserPlaceRemarkByOrder
 *
 * Hosts the remark text field composable in a View.
 * Exposes onTextChangeListener so callers can react to user input.
 */
class UserPlaceRemarkByOrder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * The current remark, which is also the field's displayed text. Assigning it from outside
     * recomposes the field.
     */
    var textValue: String by mutableStateOf("")

    /**
     * As a fun interface, it can be given as a lambda from Kotlin or Java.
     */
    fun interface OnTextChangeListener {
        fun onTextChanged(text: String)
    }

    var onChangeListener: OnTextChangeListener? = null

    @Composable
    override fun Content() {
        RemarkTextField(
            text = textValue,
            onTextChanged = fun(text: String) {
                // Writing the state first keeps the field showing what was typed. If it were
                // skipped, the field would keep the old text.
                textValue = text
                onChangeListener?.onTextChanged(text)
            }
        )
    }

    /**
     * Same effect as assigning onChangeListener directly. Each call replaces the previous
     * listener.
     */
    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        onChangeListener = listener
    }
}
