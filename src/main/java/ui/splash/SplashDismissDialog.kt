/*
 * Waits half a second, closes the progress dialog, then moves on to the interstitial ad.
 */
package ui.splash

import android.app.Dialog
import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashDismissDialog(progressDialog: Dialog) {
    delay(500)
    try {
        progressDialog.dismiss()
        showInterstitialAd()
    } catch (e: RuntimeException) {
        showInterstitialAd()
    }
}
