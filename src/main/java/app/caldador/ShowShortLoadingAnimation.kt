package app.caldador

import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.torteren.cleaner.R

class ShowShortLoadingAnimation(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit  {

    override suspend fun invoke(scope: CoroutineScope) {
        (activity.binding!!.f as GridView).visibility = View.GONE
        (activity.binding!!.n as TextView).visibility = View.GONE
        val animationView = activity.binding!!.i as LottieAnimationView
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.short_delete)
        animationView.playAnimation()

        // The animation stays visible for 2000 ms before videos reload; cancelling during the
        // delay skips the reload.
        delay(2000L)
        activity.loadVideos()
    }
}
