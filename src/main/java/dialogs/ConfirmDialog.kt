/*
 * Builds and shows a Material alert dialog with a fixed title and message. Cancel only closes it,
 * while Confirm closes it and then calls onConfirm.
 */
package dialogs

import android.content.Context
import com.dorrelix.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Asks the user to confirm an action; onConfirm runs only on Confirm. */
object ConfirmDialog {
    fun show(context: Context, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.confirm)
            .setMessage(R.string.confirm_dialog_message)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.confirm) { dialog, _ ->
                dialog.dismiss()
                // Called only after the dialog has been told to close.
                onConfirm()
            }
            .show()
    }
}
