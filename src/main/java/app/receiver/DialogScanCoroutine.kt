package app.receiver

import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.ScanFlags

/**
 * Runs the scan work on the IO dispatcher together with the scan dialog's views.
 */
class DialogScanCoroutine(
    val fragment: FirstFragment,
) {
    suspend fun run() {
        ScanFlags.cancelled = false
        // The dialog binding is read before the switch to IO and must be non-null; the !! throws
        // otherwise.
        val dialogBinding = fragment.progressBinding!!
        withContext(Dispatchers.IO) {
            scanAndClean(fragment, true, dialogBinding)
        }
    }
}
