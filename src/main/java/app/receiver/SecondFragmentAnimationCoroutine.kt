/*
 * Shows the looping clean animation with the progress text for four seconds. It then switches to
 * the done animation, played once, with a congratulations message, a bottom margin and the light
 * colour. After a further wait it shows the interstitial ad, whose callback invokes
 * ZeroArgDispatcher(1, fragment). The binding is read again after each delay, so it must still be
 * non-null then.
 */
@file:JvmName("SecondFragmentAnimationCoroutine")

package app.receiver

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.tasks.beginclean.fragments.SecondFragment
import kotlinx.coroutines.delay
import app.ads.InterstitialAdHelper
import app.ui.listeners.AboutConstants

/**
 * Plays the cleaning animation, then the done animation, then continues to the third step.
 */

suspend fun secondFragmentAnimation(fragment: SecondFragment) {
    fragment.binding!!.run {
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.cleanbattery)
        animationView.playAnimation()
        // Infinite repeat keeps the animation looping for the whole four-second wait.
        animationView.repeatCount = LottieDrawable.INFINITE
        progressText.visibility = View.VISIBLE
    }
    delay(4000)
    fragment.binding!!.run {
        progressText.visibility = View.GONE
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.done)
        animationView.playAnimation()
        // Zero repeats make the done animation play once and then stop on its last frame.
        animationView.repeatCount = 0
        resultText.visibility = View.VISIBLE

        val textLayoutParams = resultText.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is read as pixels from the dimension resource and applied by reassigning
        // layoutParams, which triggers a new layout.
        textLayoutParams.bottomMargin = resultText.resources.getDimensionPixelSize(R.dimen._20sdp)
        resultText.layoutParams = textLayoutParams

        resultText.text = resultText.resources.getString(R.string.congratulations)
        resultText.setTextColor(fragment.requireContext().getColor(R.color.light_color))
    }
    // The done state stays on screen for six seconds before the ad and the counter (stage 2).
    delay(6000)
    InterstitialAdHelper.showInterstitialAd(
                fragment.requireActivity(),
                AboutConstants.interstitialAdId,
        {
            // This runs only from the ad callback, so the next step waits for the ad flow to call
            // back.
            ZeroArgDispatcher(1, fragment).invoke()
        })
}
