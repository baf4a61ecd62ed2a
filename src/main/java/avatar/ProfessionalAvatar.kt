/*
 * Shows a round professional picture inside a border whose alpha can pulse. The picture is a
 * classic ImageView hosted by AndroidView and loaded by Glide with a circle crop. The Box behind
 * it clips to a circle and paints light grey, which is what shows until a picture covers it.
 */
package avatar

import android.widget.ImageView
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * The professional's picture in a circle with a coloured border (Glide loads it; a plain grey
 * circle shows without a picture). When animated, the border pulses.
 */
@Composable
fun ProfessionalAvatar(
    pictureUrl: String?,
    size: Dp = 56.dp,
    borderColor: Color,
    isAnimated: Boolean,
) {
    // When animated, the alpha eases from 1 to 0.3 over 800 ms and then back, a 1.6 s cycle;
    // otherwise the border stays fully opaque.
    val borderAlpha = if (isAnimated) {
        val transition = rememberInfiniteTransition(label = "avatarBorder")
        transition.animateFloat(
            initialValue = 1f,
            targetValue = 0.3f,
            animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
            label = "avatarBorderAlpha",
        ).value
    } else 1f

    // Modifier order matters: the 3dp border is drawn at the full size, then 3dp padding pulls the
    // clip and grey fill inside it, so at the default 56dp the picture area is 50dp across.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .size(size)
            .border(3.dp, borderColor.copy(alpha = borderAlpha), CircleShape)
            .padding(3.dp)
            .clip(CircleShape)
            .background(Color.LightGray),
    ) {
        // The factory runs once for the view; update runs on each recomposition, so a changed
        // pictureUrl starts a new Glide load into the same ImageView.
        AndroidView(
            factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
            update = { view -> Glide.with(view).load(pictureUrl).circleCrop().into(view) },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
