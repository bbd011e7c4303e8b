package app.receiver

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import app.ui.listeners.AboutConstants as AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.ScanFlags

/**
 * Starts the scan without the dialog: shows the native ad on the view's lifecycle and runs
 * the scan work on the IO dispatcher, only while the app is at stage 0.
 */
class PermissionCheckCoroutine(
    val fragment: FirstFragment,
) {
    suspend fun run() {
        // The flag is reset before the stage check, so it is cleared even when no scan starts.
        ScanFlags.cancelled = false
        if (AppConfig.stage == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The ad coroutine is launched, not awaited, and is cancelled with the view
                // lifecycle. The scan runs alongside it, and this method returns only when the
                // scan work ends.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    NativeAdShowCoroutine(fragment).run()
                }
                withContext(Dispatchers.IO) {
                    // false and null: this scan runs without the dialog.
                    scanAndClean(fragment, false, null)
                }
            } else {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    NativeAdShowCoroutine(fragment).run()
                }
                withContext(Dispatchers.IO) {
                    scanAndClean(fragment, false, null)
                }
            }
        }
    }
}
