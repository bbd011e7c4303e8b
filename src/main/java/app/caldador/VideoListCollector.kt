package app.caldador

import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import scan.LocalVideos

class VideoListCollector(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lateinit view model fails fast if it has not been initialised yet.
        activity.ivViewModel
        // The loader emits exactly one list, so collect finishes once MediaListCollector has
        // handled it with 1.
        flow<List<LocalVideos>>(VideoQueryLoader(activity)).collect(ResultListCollector(activity, 1))
    }
}
