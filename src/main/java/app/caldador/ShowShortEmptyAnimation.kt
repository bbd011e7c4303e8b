/*
 * Hides the grid and select-all text, plays the short_delete raw animation in selectAnimation,
 * waits two seconds and then reloads images; it differs from ShowLongEmptyAnimation only in
 * resource and wait.
 */
package app.caldador

import android.view.View
import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.torteren.cleaner.R

class ShowShortEmptyAnimation(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // binding!! throws if the activity's binding is null, before anything is shown.
        activity.binding!!.gridView.visibility = View.GONE
        activity.binding!!.selectAllText.visibility = View.GONE
        val animationView = activity.binding!!.selectAnimation
        animationView.visibility = View.VISIBLE
        animationView.setAnimation(R.raw.short_delete)
        animationView.playAnimation()
        delay(2000L)
        activity.loadImages()
    }
}
