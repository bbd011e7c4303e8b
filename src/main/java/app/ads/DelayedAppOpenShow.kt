package app.ads

import kotlinx.coroutines.delay

// Shows the loaded app-open ad after a short delay.
suspend fun delayedAppOpenShow(manager: AppOpenAdManager) {
    delay(500L)
    manager.ad?.show(manager.activity!!)
}
