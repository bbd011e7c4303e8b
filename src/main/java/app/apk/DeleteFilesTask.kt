/*
 * Deletes the given files one by one, then rescans storage for the owner fragment on the main
 * thread, even after an exception.
 */
@file:JvmName("DeleteFilesTask")

package app.apk

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFilesTask(files: Set<File>, owner: ApkListFragment) {
	try {
		files.forEach { file ->
			file.delete()
			withContext(Dispatchers.Main) { NoOpSuspendLambda(2, null) }
		}
	} catch (e: Exception) {
		withContext(Dispatchers.Main) { DeleteApksErrorLogger(e, null).invoke(this, null) }
	}
	withContext(Dispatchers.Main) {
		scanStorageTask(owner)
	}
}
