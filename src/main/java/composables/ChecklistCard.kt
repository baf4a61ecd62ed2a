/*
 * Shows a tappable card with a checklist label on the left and an item count on the right. The
 * count is worded through a plurals resource. The caller supplies the count and what a tap does,
 * and the card keeps no state of its own.
 */
package composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrelix.app.R

/** A card with the place's checklist and how many items it holds; tapping it opens the checklist. */
@Deprecated("Kept for the View-based screens through CheckListDisplayCard.")
@Composable
fun ChecklistCard(checklistCount: Int, onCardClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onCardClick)) {
        // The label takes weight 1, so it fills the spare width and pushes the count to the row's
        // end.
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.label_checklist),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            // The count is passed twice, once to pick the quantity form and once as the format
            // argument, so counts of 1 and 3 can select different strings that each show their
            // number.
            Text(
                text = pluralStringResource(R.plurals.checklist_item_count, checklistCount, checklistCount),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
