package app.caldador

import com.torteren.cleaner.ui.caldador.CaldaDorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import scan.LocalImages

class ImageListCollector(private val activity: CaldaDorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading the lateinit view model fails fast if it has not been initialised yet.
        activity.ivViewModel
        // The loader emits exactly one list, so collect finishes once MediaListCollector has
        // handled it with 0.
        flow<List<LocalImages>>(ImageQueryLoader(activity)).collect(ResultListCollector(activity, 0))
    }
}
