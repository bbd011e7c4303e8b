/*
 * Waits 800 ms, hides the progress bar, shows the grid and select-all text, then runs the fade_in
 * animation on the grid, in the same steps as ShowGridAfterDelay.
 */
package app.caldador

import android.view.View
import android.view.animation.AnimationUtils
import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowGridWithFade(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a cancelled scope leaves the progress bar showing.
        delay(800L)
        activity.binding!!.progressBar.visibility = View.GONE
        activity.binding!!.gridView.visibility = View.VISIBLE
        activity.binding!!.selectAllText.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(activity, com.torteren.cleaner.R.anim.fade_in)
        activity.binding!!.gridView.startAnimation(animation)
    }
}
