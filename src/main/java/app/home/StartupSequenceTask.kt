/*
 * Waits 150 ms, then builds the tabs on the main dispatcher.
 */
@file:JvmName("StartupSequenceTask")

package app.home

import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun startupSequence(activity: HomeActivity) {
    delay(150)

    withContext(Dispatchers.Main) {
        setupTabs(activity)
    }

    // Runs only after setupTabs returns, which includes its 700 ms delay.
    HomeActivity.showPremiumPromptIfNeeded(activity)

}
