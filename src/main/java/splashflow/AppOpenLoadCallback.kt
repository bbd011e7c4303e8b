package splashflow

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.launch
import ui.splash.splashShowAppOpenAd

/**
 * Load answer of the splash screen's app-open ad: a loaded ad is kept, marked in progress (so the
 * splash's timeout leaves the navigation to it) and shown shortly after; once it is closed, or
 * when it fails to load or show, the splash goes on to the next screen.
 */
class AppOpenLoadCallback(val activity: SplashActivity) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        activity.appOpenAd = ad
        activity.adInProgress = true
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                activity.appOpenAd = null
                activity.showInterstitialAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.e(activity.interstitialTag, "app-open ad not shown: ${error.message}")
                activity.appOpenAd = null
                activity.showInterstitialAd()
            }
        })
        activity.lifecycleScope.launch { activity.splashShowAppOpenAd() }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e(activity.interstitialTag, "app-open ad not loaded: ${error.message}")
        activity.showInterstitialAd()
    }
}
