/*
 * Shows appOpenAd after half a second; the safe call does nothing while it is null.
 */
package ui.splash

import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashShowAppOpenAd() {
    delay(500)
    appOpenAd?.show(this)
}
