/*
 * After 1.5 seconds, reveals the Lottie view and attaches a ClickHandler built with 17 and the
 * activity.
 */
@file:JvmName("ShowLottieButtonTask")

package app.home

import android.view.View
import app.ui.menu.ClickHandler
import com.torteren.cleaner.ui.HomeActivity
import kotlinx.coroutines.delay

suspend fun showLottieButton( activity: HomeActivity) {
    delay(1500)
    activity.binding.lottie.visibility = View.VISIBLE
    activity.binding.lottie.setOnClickListener(ClickHandler(17,  activity))
}
