/*
 * Records the current time under the "cleaned" preference key, waits three seconds, then switches
 * the close animation to its finished state and shows the result text with its top margin, string
 * and light colour. The emoji animation is attached to both views. A new coroutine in the
 * fragment's lifecycle scope then runs delayedCloseApps, which later leaves the flow through
 * CloseAppsTask kind 1. AppManager.preferences and the fragment binding must be non-null when this
 * runs.
 */
package app.receiver

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.torteren.cleaner.R
import com.torteren.cleaner.appmanager.AppManager
import com.torteren.cleaner.ui.tasks.beginclean.fragments.ThirdFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stores the clean time, shows the cleaned state and then schedules leaving the flow.
 */

suspend fun cleanedState(fragment: ThirdFragment) {
    // The timestamp is written before the delay, so it is stored even if the scope is cancelled
    // during the wait.
    AppManager.preferences!!.edit().putLong(
        "cleaned",
        System.currentTimeMillis()
    ).apply()
    delay(3000)
    fragment.binding!!.closeAnim.run {
        setAnimation(R.raw.memorycleaner)
        visibility = View.VISIBLE
        playAnimation()
        // Zero repeats make the finished animation play once instead of looping.
        repeatCount = 0
        fragment.binding!!.clConstraintLayout.visibility = View.VISIBLE

        val textLayoutParams =
            fragment.binding!!.clConstraintLayout.layoutParams as ViewGroup.MarginLayoutParams
        textLayoutParams.topMargin = fragment.binding!!.clConstraintLayout.resources
            .getDimensionPixelSize(R.dimen._15sdp)
        fragment.binding!!.clConstraintLayout.layoutParams = textLayoutParams

        fragment.binding!!.clConstraintLayout.text =
            fragment.binding!!.clConstraintLayout.resources.getString(R.string.li)
        fragment.binding!!.clConstraintLayout.setTextColor(
            fragment.requireActivity().getColor(R.color.light_color)
        )
    }
    val loadAnimation =
        AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.emoji_animation)
    fragment.binding!!.closeAnim.setAnimation(loadAnimation)
    fragment.binding!!.clConstraintLayout.animation =
        AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.emoji_animation)
    // This is launched rather than awaited, so this function returns at once, and the closing step
    // is cancelled with the fragment's lifecycle.
    fragment.lifecycleScope.launch { delayedCloseApps(fragment) }
}
