/*
 * Runs queryResults for the given query on the IO dispatcher, awaits the result, stores it in
 * fragment.junkSize, and only then refreshes the junk display on the main thread.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ResultLoader(private val fragment: StoragePermissionFragment, private val query: String) {
    suspend fun CoroutineScope.load() {
        val deferred = async(Dispatchers.IO) { queryResults(fragment, query) }
        fragment.junkSize = deferred.await()
        withContext(Dispatchers.Main) {
            updateJunkUi(fragment)
        }
    }
}
