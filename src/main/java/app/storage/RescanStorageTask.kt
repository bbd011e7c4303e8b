/*
 * Runs a CacheScanner pass for the fragment on the IO dispatcher and suspends until that pass
 * returns.
 */
package app.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RescanStorageTask(private val fragment: StoragePermissionFragment) {
  suspend fun execute() {
        withContext(Dispatchers.IO) {
            CacheScanner(fragment, null).invokeSuspend(Unit)
        }
     }
}
