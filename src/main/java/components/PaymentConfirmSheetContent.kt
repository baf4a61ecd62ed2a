/*
 * Stacks a message and a full-width pay button in a padded column. It holds no state and only
 * hands the button's tap to the caller's callback.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R

/** The sheet shown once the order is created: it leads on to paying for it. */
@Composable
fun PaymentConfirmSheetContent(onPaymentConfirmClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.med_order_created))
        // The top padding sets the button apart from the message, and both fill the sheet's width.
        Button(
            onClick = onPaymentConfirmClick,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(text = stringResource(R.string.med_pay_now))
        }
    }
}
