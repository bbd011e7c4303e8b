/*
 * Waits four seconds, then hands off to the interstitial ad.
 */
package ui.splash

import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashNavigateAfterDelay() {
    delay(4000)
    showInterstitialAd()
}
