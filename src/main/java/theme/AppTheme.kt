package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The app's colours for its Compose screens, the same as the XML theme's (colors.xml). */
private val Primary = Color(0xFF00ACC1)
private val PrimaryDark = Color(0xFF00838F)
private val Accent = Color(0xFFEC407A)

private val LightColors = lightColorScheme(
    primary = Primary,
    onPrimary = Color.White,
    secondary = Accent,
    onSecondary = Color.White,
)

private val DarkColors = darkColorScheme(
    primary = Primary,
    onPrimary = Color.White,
    secondary = Accent,
    onSecondary = Color.White,
)

/** Body text of the Compose screens. */
val BodyStyle = TextStyle(fontSize = 16.sp, color = Color(0xFF212121))

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}

/** The medical-companion service's theme: the app theme, always light. */
@Composable
fun BeneatTheme(content: @Composable () -> Unit) {
    AppTheme(darkTheme = false, content = content)
}

/** The provider list's theme: the app theme with the darker primary for its selections. */
@Composable
fun ProviderTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LightColors.copy(primary = PrimaryDark), content = content)
}
