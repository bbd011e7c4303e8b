/*
 * Starts a junk scan from the cleaner screen only when at least one listed item is marked for
 * deletion; otherwise it posts CleanerTaskRunnable code 2 to the UI thread and stops. Before
 * scanning, it awaits JunkSizeCalculator on the IO dispatcher and stores its string in
 * activity.status. A JunkScanner then scans external storage using options read from preferences,
 * with runnable codes 1 and 0 posted before and after it.
 */
package app.cleaner.task

import android.os.Environment
import app.junk.JunkScanner
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.ui.cleaner.CleanerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

   suspend fun CoroutineScope.cleanerScanCoroutine(activity: CleanerActivity){
            if (activity.items.isNullOrEmpty()) return activity.runOnUiThread(
                CleanerTaskRunnable(activity,2)
            ) else {
                var hasSelection = false
                for (item in activity.items!!) {
                    if (item.deletion == true) {
                        hasSelection = true
                        // The break ends the loop at the first marked item, so the size work runs
                        // once however many items are marked.
                        val result = async(Dispatchers.IO, block = JunkSizeCalculator(activity, null) as suspend CoroutineScope.() -> String)
                        activity.status = result.await()
                        break
                    }
                }
                // nothing selected for deletion
                if (!hasSelection) return activity.runOnUiThread(
                    CleanerTaskRunnable(activity,2)
                )
            }
            // This check comes after the size calculation, so a scan already running still lets
            // that calculation overwrite status.
            if (JunkScanner.scanning) {
                return
            }
            activity.runOnUiThread(CleanerTaskRunnable(activity,1))
            val sdcard = Environment.getExternalStorageDirectory()
            val preferences = AppManager.preferences!!
            val checkImages = preferences.getBoolean(activity.getString(R.string.images), false)
            val scanner = JunkScanner(
                sdcard, activity, true, false,
                activity
            )
            scanner.deleteEmptyDirs = preferences.getBoolean(
                activity.getString(R.string.delete_empty_folders), false
            )
            scanner.checkKeywords = preferences.getBoolean(activity.getString(R.string.keywords), true)
            scanner.checkImages = checkImages
            scanner.deleteEnabled = true
            scanner.scanAndroidData =
                preferences.getBoolean(activity.getString(R.string.android_data), false)
            scanner.gui = activity.includeBinding!!
            scanner.appContext = activity
            // The flags go in the order extensions, filenames, foldernames, rootdirs; extensions
            // defaults to on and the other three to off.
            scanner.loadPatterns(preferences.getBoolean(activity.getString(R.string.extensions), true),
                preferences.getBoolean(
                activity.getString(R.string.filenames), false
            ), preferences.getBoolean(
                    activity.getString(R.string.foldernames), false
                ), preferences.getBoolean(
                    activity.getString(R.string.rootdirs), false
                )
            )
            scanner.scan()
            activity.runOnUiThread(CleanerTaskRunnable(activity,0))
        }
