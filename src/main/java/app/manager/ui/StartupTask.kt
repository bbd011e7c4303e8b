/*
 * Waits one second, then invokes StartupUiLambda for the activity on the main thread.
 */
@file:JvmName("StartupTask")

package app.manager.ui

import com.torteren.cleaner.ui.appmanager.ApplicationsManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startupTask(activity: ApplicationsManagerActivity) {
	// Suspends for 1000 ms without blocking the calling thread.
	delay(1000)
	withContext(Dispatchers.Main) {
		StartupUiLambda(activity)()
	}
}
