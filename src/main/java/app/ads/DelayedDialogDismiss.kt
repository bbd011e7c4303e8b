package app.ads

import android.app.Dialog
import kotlinx.coroutines.delay

// Dismisses the dialog after a short delay; a failed dismiss is handed back to the manager.
suspend fun delayedDialogDismiss(dialog: Dialog, manager: AppOpenAdManager) {
    delay(500L)
    try {
        dialog.dismiss()
    } catch (exception: RuntimeException) {
        manager.handleDismissFailure()
    }
}
