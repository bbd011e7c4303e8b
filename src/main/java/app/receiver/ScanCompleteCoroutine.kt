/*
 * Runs on the first screen after a scan, moving it to its finished state after a 2.5 s wait. It
 * swaps in the result animation and dismisses the scan dialog, then fills the size and title
 * views. It launches delayedNavigation and calls ScanHooks.onScanComplete. The binding, dialog and
 * progressBinding must all be non-null, or the !! checks throw.
 */
package app.receiver

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.ui.cleaner.CleanerActivity
import com.torteren.cleaner.ui.tasks.beginclean.fragments.FirstFragment
import common.Screens
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tools.ScanHooks

/**
 * Switches the first screen into its scan-complete state: plays the result animation,
 * closes the scan dialog, shows the found size and the finished title, then starts the follow-up.
 */
class ScanCompleteCoroutine(
    val fragment: FirstFragment,
) {
    suspend fun run() {
        delay(2500L)
        fragment.binding!!.lottieView.apply {
            setAnimation(R.raw.nb)
            playAnimation()
            // A repeat count of 1 plays the animation twice. The pause scheduled below stops it
            // after 3550 ms in any case.
            repeatCount = 1
            fragment.lifecycleScope.launch {
                LottieAnimationCoroutine(this@apply).run()
            }
        }
        fragment.dialog!!.dismiss()

        // requireActivity throws when the fragment is detached, so afterScan is skipped then.
        if (fragment.isAdded) {
            Screens.afterScan(fragment.requireActivity())
        }
        (fragment.progressBinding!!.detailText as TextView).text = fragment.resources.getString(R.string.dl)
        fragment.binding!!.sizeText.visibility = View.VISIBLE
        fragment.binding!!.sizeText.text = fragment.selectedSize

        // This text is replaced again a few lines down, so R.string.ed is what stays shown.
        fragment.binding!!.titleText.text = fragment.getString(R.string.bv)
        Log.d("ScanDebug", "scan Completed dialogue.")
        fragment.binding!!.nextButton.visibility = View.GONE
        val dravittd = ResourcesCompat.getFont(fragment.requireContext(), R.font.dravittd)
        fragment.binding!!.titleText.apply {
            typeface = dravittd
            // Bold is applied on top of the dravittd face that was just set.
            setTypeface(fragment.binding!!.titleText.typeface, Typeface.BOLD)
            textSize = 24f
            text = fragment.getString(R.string.ed)
        }

        val botToUp = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.layout_animation_fall_down)
        fragment.binding!!.appsRecyclerView.animation = botToUp

        fragment.binding!!.progressView.visibility = View.GONE
        // Navigation runs in its own coroutine, so ScanHooks.onScanComplete is called without
        // waiting for it.
        fragment.lifecycleScope.launch {
            delayedNavigation(fragment)
        }
        ScanHooks.onScanComplete()
    }
}
