/*
 * Wraps the ProfessionalAvatar composable so View-based layouts can show it. Each public value is
 * backed by Compose snapshot state, so assigning it from View code makes Content recompose with
 * the new value. The picture URL starts as null, is read-only from outside, and changes only
 * through setPictureUrl.
 */
package com.dorrelix.app.ui.choose_professional.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import avatar.ProfessionalAvatar

/**
 * ProfessionalAvatarCompose
 *
 * Hosts the professional avatar composable in a View.
 */
class ProfessionalAvatarCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Private state behind the read-only pictureUrl property, which setPictureUrl writes to.
     */
    private val pictureUrlState = mutableStateOf<String?>(null)
    val pictureUrl: String?
        get() = pictureUrlState.value
    /**
     * Default border colour, parsed once when the view is constructed.
     */
    var borderColor: Color   by mutableStateOf(Color(android.graphics.Color.parseColor("#3BC14A")))
    var isAnimated: Boolean  by mutableStateOf(false)

    fun setPictureUrl(url: String) {
        pictureUrlState.value = url
    }

    /**
     * Reads the three state-backed values, so a change to any of them recomposes the avatar.
     */
    @Composable
    override fun Content() {
        // The avatar's second parameter keeps its default value.
        ProfessionalAvatar(
            pictureUrl = pictureUrl,
            borderColor = borderColor,
            isAnimated = isAnimated
        )
    }

}
