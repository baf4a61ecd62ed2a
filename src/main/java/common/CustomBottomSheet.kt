/*
 * Wraps Material 3's ModalBottomSheet so that callers pass only a dismiss callback and a body. The
 * sheet state is remembered at each call site, and the body is placed in a box padded clear of the
 * navigation bar.
 */
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A modal bottom sheet; [skipPartiallyExpanded] opens it at its full height. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomBottomSheet(
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean = false,
    content: @Composable () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
    ) {
        // The padding keeps the lowest controls of the content above the system navigation bar
        // when the sheet is fully open.
        Box(modifier = Modifier.navigationBarsPadding()) {
            content()
        }
    }
}
