/*
 * Wraps a Compose friend gift-code banner in a View so that XML layouts can use it. The display
 * name and picture URL live in Compose state, so their setters trigger recomposition. The two
 * click callbacks are plain fields that are read only when Content composes. They are set either
 * in init, from XML attributes that name a method on the hosting context and are resolved by
 * reflection, or later by the listener setters, which overwrite them.
 */
package com.dorrelix.app.ui.profile.components

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.dorrelix.app.R
import profileui.FriendGiftCodeBannerContent

class FriendGiftCodeBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val displayNameState = mutableStateOf<String?>(null)
    private val pictureUrlState = mutableStateOf<String?>(null)
    private var onBannerClick: (() -> Unit)? = null
    private var onButtonClick: (() -> Unit)? = null

    init {
        // รองรับ attributes จาก XML
        attrs?.let {
            // Each custom attribute names a method on the context's class that takes one View.
            // getMethod finds only public methods, and if the lookup fails the callback stays
            // null, so that click does nothing.
            context.obtainStyledAttributes(it, R.styleable.FriendGiftCodeBanner, 0, 0).apply {
                // Method name = ชื่อ method ที่จะเรียก (class ไหนก็ได้)
                // ถ้าไม่มี = null = UI-only
                getString(R.styleable.FriendGiftCodeBanner_onBannerClickMethod)?.let { methodName ->
                    try {
                        // ไม่ spesific class - ใช้ reflection หา method ทั่วไป
                        val method = context::class.java.getMethod(methodName, View::class.java)
                        // The resolved method is called with this banner as its View argument.
                        onBannerClick = { method.invoke(context, this@FriendGiftCodeBanner) }
                    } catch (e: Exception) {
                        Log.w("FriendGiftCodeBanner", "onBannerClickMethod '$methodName' not found on ${context::class.java.name}", e)
                    }
                }
                getString(R.styleable.FriendGiftCodeBanner_onButtonClickMethod)?.let { methodName ->
                    try {
                        val method = context::class.java.getMethod(methodName, View::class.java)
                        onButtonClick = { method.invoke(context, this@FriendGiftCodeBanner) }
                    } catch (e: Exception) {
                        Log.w("FriendGiftCodeBanner", "onButtonClickMethod '$methodName' not found on ${context::class.java.name}", e)
                    }
                }
                // recycle runs once, after both attributes are read, because the TypedArray must
                // not be used after it is recycled.
                recycle()
            }
        }

        // รองรับ android:onClick (standard Android click via method name in XML)
        attrs?.let { xmlAttrs ->
            context.obtainStyledAttributes(xmlAttrs, intArrayOf(android.R.attr.onClick)).apply {
                // Index 0 is android:onClick, the only attribute requested here. It is used only
                // when onBannerClickMethod did not already set the banner callback, so the custom
                // attribute takes precedence.
                getString(0)?.let { methodName ->
                    if (onBannerClick == null) {
                        try {
                            val method = context::class.java.getMethod(methodName, View::class.java)
                            onBannerClick = {
                                method.invoke(context, this@FriendGiftCodeBanner)
                            }
                        } catch (e: Exception) {
                            Log.w("FriendGiftCodeBanner", "android:onClick '$methodName' not found on ${context::class.java.name}", e)
                        }
                    }
                }
                recycle()
            }
        }
    }

    @Composable
    override fun Content() {
        val displayName =
            displayNameState.value ?: "คุณลูกค้าแอคมี"
        // Despite its name, code holds the picture URL, which stays null until setPictureUrl is
        // called.
        val code = pictureUrlState.value
        // ถ้าไม่ได้ตั้ง callback ไว้ = ไม่ทำอะไรตอนกด
        val defaultButtonClick = {}
        val defaultBannerClick = {}


        FriendGiftCodeBannerContent(
            displayName = displayName,
            pictureUrl = code,
            onButtonClick = onButtonClick ?: defaultButtonClick,
            onBannerClick = onBannerClick ?: defaultBannerClick
        )
    }
    /**
     * Setting this state recomposes the banner; until it is called, a fixed fallback name is
     * shown.
     */
    fun setDisplayName(name: String) {
        displayNameState.value = name
    }

    fun setPictureUrl(url: String) {
        pictureUrlState.value = url
    }

    /**
     * The callbacks are not Compose state, so replacing one after the banner has composed takes
     * effect only at the next recomposition, for example after setDisplayName or setPictureUrl.
     */
    fun setOnBannerClickListener(listener: () -> Unit) {
        onBannerClick = listener
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        onButtonClick = listener
    }

    // Android-style listeners (ไม่ใช้ Compose State)
    fun setOnBannerClickListener(listener: View.OnClickListener) {
        // Wraps the listener so that it receives this banner as its View, matching the reflection
        // path in init.
        onBannerClick = {
            listener.onClick(this@FriendGiftCodeBanner)
        }
    }

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        onButtonClick = {
            listener.onClick(this@FriendGiftCodeBanner)
        }
    }


}
