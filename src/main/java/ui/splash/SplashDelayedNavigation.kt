/*
 * Shows the splash ad after two seconds; fifteen seconds later it falls back to the interstitial
 * unless an ad is in progress or the activity is finishing.
 */
package ui.splash

import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashDelayedNavigation() {
    delay(2000)
    SplashActivity.showSplashAd(this)
    delay(15000)
    if (!adInProgress) {
        if (!isFinishing) {
            showInterstitialAd()
        }
    }
}
