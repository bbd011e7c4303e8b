package app.storage

import app.ui.listeners.AppUtils
import com.torteren.cleaner.R

/**
 * The junk total that the scan posts (bytes, as text) as the tab shows it: a size, or the
 * nothing-to-clean text when none was found.
 */
fun queryResults(fragment: StoragePermissionFragment, query: String): String {
    val bytes = query.toLongOrNull() ?: 0L
    return if (bytes > 0) AppUtils.formatBytes(bytes) else fragment.ctx.getString(R.string.tyk)
}

/** Shows the scan result on the tab: DeferredStarter launches ScanResultUpdater. */
fun updateJunkUi(fragment: StoragePermissionFragment) {
    DeferredStarter(fragment, null).invokeSuspend(Unit)
}
