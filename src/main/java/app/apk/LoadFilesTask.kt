/*
 * Runs FindApksLambda on the IO dispatcher against the external storage root, then hands its
 * result to ShowApksLambda on the main thread.
 */
@file:JvmName("LoadFilesTask")

package app.apk

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFilesTask(owner: ApkListFragment) {
	val storageDir = Environment.getExternalStorageDirectory()
	val apkList = withContext(Dispatchers.IO) {
		FindApksLambda(owner, storageDir, null).invoke(this, null)
	}

	withContext(Dispatchers.Main) {
		// A result that is not a List fails this cast with ClassCastException.
		ShowApksLambda(owner, apkList as List<*>, null).invoke(this, null)
	}
}
