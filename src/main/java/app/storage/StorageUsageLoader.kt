/*
 * Waits one second, then reads the total and free space of the data partition with StatFs and
 * derives the used percentage. It passes that percentage and the free byte count to
 * StorageStatsUpdater on the main thread.
 */
package app.storage

import android.os.Environment
import android.os.StatFs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StorageUsageLoader(private val fragment: StoragePermissionFragment) {
   suspend fun load() {
        delay(1000)
        val stat = StatFs(Environment.getDataDirectory().path)
        val blockSize = stat.blockSizeLong
        val totalSize = stat.blockCountLong * blockSize
        // A second StatFs on the same path supplies the free size. availableBlocks counts only the
        // blocks usable by apps.
        val availableSize = StatFs(Environment.getDataDirectory().path).run {
            availableBlocksLong * blockSizeLong
        }
        val usedSize = totalSize - availableSize
        // Used share of internal storage in percent
        val usage = ((usedSize.toDouble() / totalSize.toDouble()) * 100).toInt().toDouble().toInt()
        withContext(Dispatchers.Main) {
            StorageStatsUpdater(fragment, usage, availableSize, null).invokeSuspend(Unit)
        }
    }
}
