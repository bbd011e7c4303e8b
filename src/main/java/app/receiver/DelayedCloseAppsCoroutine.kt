package app.receiver

import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment
import kotlinx.coroutines.delay

/**
 * Waits, then shows the interstitial ad before leaving the clean flow.
 */

suspend fun delayedCloseApps(fragment: ThirdFragment) {
    delay(4000)
    InterstitialAdHelper.showInterstitialAd(
                fragment.requireActivity(),
                AboutConstants.interstitialAd,
        CloseAppsTask(fragment, 1)
    )
}
