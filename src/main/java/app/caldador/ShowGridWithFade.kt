package app.caldador

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowGridWithFade(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // After 800 ms the progress bar is hidden and the grid shown; cancelling during the delay
        // leaves every view unchanged.
        delay(800L)
        (activity.binding!!.k as ProgressBar).visibility = View.GONE
        (activity.binding!!.f as GridView).visibility = View.VISIBLE
        (activity.binding!!.n as TextView).visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(activity, com.torteren.cleaner.R.anim.fade_in)
        (activity.binding!!.f as GridView).startAnimation(animation)
    }
}
