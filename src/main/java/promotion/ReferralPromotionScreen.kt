/*
 * Lists the services a referral discount code can be booked for, with the code bar floating at the
 * bottom. A Box stacks the scrolling list and the bar, and the list keeps 96 dp of bottom padding
 * so its last card can scroll clear of the bar. Each card hands its service back through
 * onServiceClick. The screen holds no state of its own.
 */
package promotion

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorrelix.app.R
import com.dorrelix.app.mUtilities.BindingUtil
import profileui.promoCodeBarContent
import referral.ServiceItem

/**
 * The discount code a referral gave, with the services it can be booked for; the code floats at
 * the bottom with its copy button. Tapping a service calls onServiceClick.
 */
@Composable
fun ReferralPromotionScreen(code: String, services: List<ServiceItem>, onServiceClick: (ServiceItem) -> Unit) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // safeDrawingPadding keeps both the list and the floating bar clear of the system bars and
        // display cutouts.
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            // The 96 dp bottom padding leaves room under the last card for the code bar that is
            // laid over the list's end.
            LazyColumn(contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 96.dp)) {
                // The title and its explanation form one first item, so they scroll away together
                // with the services.
                item {
                    Text(stringResource(R.string.referral_promotion_title), style = MaterialTheme.typography.headlineSmall)
                    Text(
                        stringResource(R.string.referral_promotion_services),
                        modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Rows are keyed by service id so they keep their identity when the list changes.
                // Lazy lists require unique keys, so two services sharing an id would make
                // composition throw.
                items(services, key = { it.id }) { service ->
                    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onServiceClick(service) }) {
                        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The square picture is loaded by the app's binding helper into a 48
                            // dp ImageView.
                            AndroidView(
                                factory = { ImageView(it) },
                                update = { BindingUtil.setImageSquareUrl(it, service.picture) },
                                modifier = Modifier.size(48.dp)
                            )
                            Spacer(Modifier.width(12.dp))
                            Text(service.name, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                }
            }
            // This bar is aligned to the bottom centre of the Box and drawn after the list, so it
            // sits on top of it. Passing true turns on the copy button.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                promoCodeBarContent(code, true)
            }
        }
    }
}
