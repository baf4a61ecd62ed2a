package order

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrelix.app.R

/** The remark for the place in this order; shows the given text and reports each edit. */
@Composable
fun RemarkTextField(text: String, onTextChanged: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChanged,
        label = { Text(stringResource(R.string.label_place_remark)) },
        modifier = Modifier.fillMaxWidth(),
    )
}
