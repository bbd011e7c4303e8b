/*
 * Plays the same 300 ms fade on the logo, then opens the language screen.
 */
package ui.splash

import app.ui.listeners.AppUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.torteren.cleaner.ui.language.LanguageActivity
import com.torteren.cleaner.ui.splash.SplashActivity
import kotlinx.coroutines.delay

internal suspend fun SplashActivity.splashFadeToLanguage() {
    val animator = YoYo.with(Techniques.FadeOutUp)
    animator.duration(300)
    animator.repeat(0)
    animator.playOn(binding.logo)
    delay(300)
    // Unlike the home route, a SplashCallback built from this activity is passed instead of null.
    AppUtils.startActivityWithExtras(this, LanguageActivity::class.java, SplashCallback(this, 1), 2)
}
