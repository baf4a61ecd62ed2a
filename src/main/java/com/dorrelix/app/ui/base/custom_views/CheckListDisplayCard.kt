/*
 * Hosts the Compose ChecklistCard inside a classic Android view so XML layouts can use it. The
 * count and click handler are Compose state, so assigning either from view code recomposes the
 * card with the new values.
 */
package com.dorrelix.app.ui.base.custom_views

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import composables.ChecklistCard

class CheckListDisplayCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var checklistCount by mutableIntStateOf(0)
    /**
     * Starts as a no-op lambda, so a card tapped before any listener is set does nothing.
     */
    var onItemClick: () -> Unit by mutableStateOf({})

    @Suppress("DEPRECATION")
    @Composable
    override fun Content() {
        ChecklistCard(
            checklistCount = checklistCount,
            onCardClick = onItemClick,
        )
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClick = listener
    }
}
