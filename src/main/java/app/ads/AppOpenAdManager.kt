package app.ads

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Holds an app-open ad and the screen it is shown on (delayedAppOpenShow, delayedDialogDismiss).
 */
class AppOpenAdManager {
    @JvmField
    var ad: AppOpenAd? = null

    @JvmField
    var activity: Activity? = null

    /** The loading dialog could not be dismissed: the ad is shown over it all the same. */
    fun handleDismissFailure() {
        val screen = activity ?: return
        ad?.show(screen)
    }
}
