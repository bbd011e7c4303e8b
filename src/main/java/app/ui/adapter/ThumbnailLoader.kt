package app.ui.adapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.Apps

class ThumbnailLoader internal constructor(private val owner: AppViewHolder, private val as_: Apps) {
    /**
     * Icon, label and size load one after another off the main thread. Binding on Main starts only
     * after all three are ready.
     */
    suspend fun load() {
        // 1. Icono
        val icon = withContext(Dispatchers.IO) {
            app.appLoadIcon(owner, as_)
        }

        // 2. Label
        val label = withContext(Dispatchers.IO) {
            app.appLoadLabel(owner, as_)
        }

        // 3. Tamaño
        val size = withContext(Dispatchers.IO) {
            app.appLoadSize(owner, as_)
        }

        // 4. Volver al hilo principal y bindear
        withContext(Dispatchers.Main) {
            app.appBind(owner, icon, label, size)
        }
    }
}
