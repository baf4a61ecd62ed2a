/*
 * Shows a promo code in a raised, full-width bar on the primary container colour, with an optional
 * copy button. The clipboard manager and context are read during composition. This is needed
 * because the click handler runs outside composition and cannot read composition locals itself.
 */
package profileui

import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrelix.app.R

/**
 * A raised bar showing a promo code. With showCopyButton, a copy button puts the code on the
 * clipboard and says so.
 */
@Composable
fun promoCodeBarContent(code: String, showCopyButton: Boolean) {
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current
    Surface(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.primaryContainer,
        shadowElevation = 6.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the code all the width the button leaves free. The button therefore
            // stays at the row's end whatever the code's length.
            Text(
                text = code,
                modifier = Modifier.weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onPrimaryContainer
            )
            // Without showCopyButton the bar only displays the code, and the text takes the whole
            // row.
            if (showCopyButton) {
                // Copying puts the plain code on the clipboard and then shows a short toast
                // confirming it.
                TextButton(onClick = {
                    clipboard.setText(AnnotatedString(code))
                    Toast.makeText(context, R.string.promo_code_copied, Toast.LENGTH_SHORT).show()
                }) {
                    Text(stringResource(R.string.label_copy))
                }
            }
        }
    }
}
