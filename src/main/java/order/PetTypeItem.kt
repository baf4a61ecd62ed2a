/*
 * Draws one pet type as a rounded chip whose colour depends on the tag flag. Inside, a row holds
 * an optional picture and then the name. A tagged chip never loads a picture, even when a URL is
 * given.
 */
package order

import android.widget.ImageView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide

/**
 * One pet type of the order: its picture and name; a tag (the owner's remark for "other") is shown
 * as text on the accent colour, without a picture.
 */
@Composable
fun PetTypeItem(imageUrl: String?, petTypeName: String, tag: Boolean) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = if (tag) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The picture appears only for an untagged type with a non-null URL. Otherwise the row
            // holds just the name, so a missing URL leaves no empty 24 dp gap beside the text.
            if (!tag && imageUrl != null) {
                // Glide loads into a plain ImageView hosted in Compose. The update block sets the
                // picture for the URL captured at the latest composition.
                AndroidView(
                    factory = { context -> ImageView(context) },
                    update = { view -> Glide.with(view).load(imageUrl).into(view) },
                    modifier = Modifier.size(24.dp),
                )
            }
            Text(text = petTypeName, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
