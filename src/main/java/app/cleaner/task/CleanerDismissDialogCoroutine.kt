/*
 * Waits 2.5 seconds, then dismisses the cleaner screen's dialog, which must be non-null.
 */
package app.cleaner.task

import com.torteren.cleaner.ui.cleaner.CleanerActivity
import kotlinx.coroutines.delay

suspend fun cleanerDismissDialogCoroutine(activity: CleanerActivity){
    delay(2500)
    activity.dialog!!.dismiss()
}
