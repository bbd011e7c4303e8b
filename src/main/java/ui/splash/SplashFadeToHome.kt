/*
 * Fades the logo up and out over 300 ms, then opens the home screen with no callback.
 */
package ui.splash

import app.ui.listeners.AppUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.ui.HomeActivity
import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashFadeToHome() {
    val animator = YoYo.with(Techniques.FadeOutUp)
    animator.duration(300)
    animator.repeat(0)
    animator.playOn(binding.logo)
    // Waiting the full 300 ms lets the fade finish before the activity switch.
    delay(300)
    AppUtils.startActivityWithExtras(this, HomeActivity::class.java, null, 6)
}
