/*
 * Suspends while a CacheScanner pass for the fragment runs on the IO dispatcher, exactly as
 * RescanStorageTask does.
 */
package app.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanStorageTask(private val fragment: StoragePermissionFragment) {
  suspend fun execute() {
        withContext(Dispatchers.IO) {
            CacheScanner(fragment, null).invokeSuspend(Unit)
        }
     }
}
