/*
 * Waits one second, then asks HomeActivity to show the premium prompt if needed.
 */
@file:JvmName("DelayedHomeRefreshTask")

package app.home

import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.delay

suspend fun delayedHomeRefresh(activity: HomeActivity) {
    delay(1000)


    HomeActivity.showPremiumPromptIfNeeded(activity)
}
