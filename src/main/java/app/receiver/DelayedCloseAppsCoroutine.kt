package app.receiver

import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment
import kotlinx.coroutines.delay
import app.ads.InterstitialAdHelper
import app.ui.listeners.AboutConstants

/**
 * Waits, then shows the interstitial ad before leaving the clean flow.
 */

suspend fun delayedCloseApps(fragment: ThirdFragment) {
    delay(4000)
    InterstitialAdHelper.showInterstitialAd(
                fragment.requireActivity(),
                AboutConstants.interstitialAdId,
        CloseAppsTask(fragment, 1)
    )
}
