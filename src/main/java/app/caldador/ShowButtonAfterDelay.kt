/*
 * After a one-second delay, reloads videos when the activity's mediaType is 1 and images
 * otherwise, then gives the select-all text a CaldaDorClickListener with code 4 for videos or 5
 * for images.
 */
package app.caldador

import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowButtonAfterDelay(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        if (activity.mediaType == 1) {
            activity.loadVideos()
            activity.binding!!.selectAllText.setOnClickListener(CaldaDorClickListener(activity, 4))
        } else {
            activity.loadImages()
            activity.binding!!.selectAllText.setOnClickListener(CaldaDorClickListener(activity, 5))
        }
    }
}
