package app.receiver

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import app.ui.listeners.AboutConstants as AppConfig
import kotlinx.coroutines.delay

/**
 * After a short wait, shows the ad container and loads the native ad into it.
 */
class NativeAdShowCoroutine(
    val fragment: FirstFragment,
) {
    suspend fun run() {
        // The container is shown after 2.5 s, then the ad is loaded into it.
        delay(2500L)
        fragment.binding!!.adContainer.visibility = View.VISIBLE
        val adHelper = fragment.nativeAdHelper
        // The view under R.id.ad_view must be a NativeAdView, or the cast throws.
        adHelper.loadNativeAd(
            fragment.binding!!.rootLayout.findViewById<View>(R.id.ad_view) as NativeAdView,
            fragment.binding!!.adContainer,
            AppConfig.nativeAdId,
            DispatchFunction(0)
        )
    }
}
