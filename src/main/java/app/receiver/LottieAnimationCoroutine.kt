package app.receiver

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

/**
 * Waits while the animation plays, then pauses it.
 */
class LottieAnimationCoroutine(
    val view: LottieAnimationView,
) {
    suspend fun run() {
        // The 3.55 s wait is fixed and does not depend on how long the animation actually plays.
        delay(3550L)
        view.pauseAnimation()
    }
}
