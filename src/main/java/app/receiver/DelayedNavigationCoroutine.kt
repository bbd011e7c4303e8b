package app.receiver

import androidx.navigation.fragment.findNavController
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import kotlinx.coroutines.delay
import app.ads.InterstitialAdHelper
import app.ui.listeners.AboutConstants

/**
 * Waits briefly, then shows the interstitial ad and moves on to the second step.
 */

suspend fun delayedNavigation(fragment: FirstFragment) {
    delay(2800)
    InterstitialAdHelper.showInterstitialAd(
                fragment.requireActivity(),
                AboutConstants.interstitialAdId,
        {
            // Navigation happens in the ad callback, so the counter (stage 1) opens only when the ad
            // flow calls back.
            ZeroArgDispatcher(0, fragment).invoke()
        })
}
