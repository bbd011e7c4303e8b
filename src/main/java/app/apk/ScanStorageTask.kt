/*
 * Runs FindApksLambda on the IO dispatcher over external storage and binds the result, cast to
 * List<File>, to the owner through ApkListFragment.bindApkList.
 */
package app.apk

import android.os.Environment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanStorageTask(owner: ApkListFragment) {
	val storageDir = Environment.getExternalStorageDirectory()
	val apkList = withContext(Dispatchers.IO) { FindApksLambda(owner, storageDir, null).invoke(this, null) }
	// This runs in the caller's context; deleteFilesTask calls it from Dispatchers.Main.
	ApkListFragment.bindApkList(owner, apkList as List<File>)
}
