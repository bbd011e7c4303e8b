package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

class PreferencesSnapshot internal constructor(private val block: suspend (MutablePreferences) -> Unit) {
    /**
     * block edits a fresh LinkedHashMap copy in the same key order, leaving value's map unchanged.
     */
    suspend fun snapshot(value: PreferencesState): MutablePreferences {
        val map = Collections.unmodifiableMap((value as MutablePreferences).preferencesMap)
        val mutablePrefs = MutablePreferences(LinkedHashMap(map), false)
        block(mutablePrefs)
        return mutablePrefs
    }
}
