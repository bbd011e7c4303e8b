/*
 * Fetches an app's icon, label and size one after another, each in its own IO context, then binds
 * all three on the main dispatcher only after every lookup has returned.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.Apps

class ThumbnailLoader internal constructor(private val owner: AppViewHolder, private val as_: Apps) {
    suspend fun load() {
        // 1. Icono
        val icon = withContext(Dispatchers.IO) {
            LoadIconJob(null, owner, as_).invoke(this, null)
        }

        // 2. Label
        val label = withContext(Dispatchers.IO) {
            LoadLabelJob(null, owner, as_).invoke(this, null)
        }

        // 3. Tamaño
        val size = withContext(Dispatchers.IO) {
            LoadSizeJob(null, owner, as_).invoke(this, null)
        }

        // 4. Volver al hilo principal y bindear
        withContext(Dispatchers.Main) {
            // The untyped results are cast to nullable types, so a null passes through but a
            // result of the wrong type throws.
            BindIconJob(owner, icon as Drawable?, label as String?, size as String?, null).invoke(this, null)
        }
    }
}
