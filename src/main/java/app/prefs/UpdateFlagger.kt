package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences as PreferencesState

class UpdateFlagger internal constructor(private val block: suspend (PreferencesState) -> PreferencesState) {
    /**
     * block must return MutablePreferences. It is frozen only after block has finished.
     */
    suspend fun flag(value: PreferencesState): PreferencesState {
        val transformed = block(value)
        // Congela el resultado para que ya no se pueda modificar
        val frozen = (transformed as MutablePreferences).toPreferences()
        return frozen
    }
}
