package profileui

import android.widget.ImageView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrelix.app.R
import com.dorrelix.app.mUtilities.BindingUtil

/**
 * A banner telling the user that a friend sent them a gift code: the friend's picture and name
 * and a button to get the code. A tap elsewhere on the banner calls onBannerClick.
 */
@Composable
fun FriendGiftCodeBannerContent(
    displayName: String,
    pictureUrl: String?,
    onButtonClick: () -> Unit,
    onBannerClick: () -> Unit
) {
    Card(onClick = onBannerClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The app's own image loading, as its list rows use: a round picture, or the unknown
            // face when there is none.
            AndroidView(
                factory = { ImageView(it) },
                update = { BindingUtil.setImageUrl(it, pictureUrl) },
                modifier = Modifier.size(56.dp)
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.referral_gift_from, displayName),
                    style = MaterialTheme.typography.titleMedium
                )
                Button(onClick = onButtonClick, modifier = Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.referral_get_code))
                }
            }
        }
    }
}
