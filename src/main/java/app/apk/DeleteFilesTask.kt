package app.apk

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteFilesTask(files: Set<File>, owner: ApkListFragment) {
	// An exception stops the remaining deletions, but the list is rescanned either way.
	try {
		files.forEach { file ->
			file.delete()
			withContext(Dispatchers.Main) { NoOpSuspendLambda() }
		}
	} catch (e: Exception) {
		withContext(Dispatchers.Main) { DeleteApksErrorLogger(e) }
	}
	withContext(Dispatchers.Main) {
		scanStorageTask(owner)
	}
}
