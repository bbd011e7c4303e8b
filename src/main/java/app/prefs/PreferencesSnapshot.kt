/*
 * Runs the stored suspend block on a mutable copy of the given preferences and returns that copy.
 * The input must be a MutablePreferences instance, or the cast throws.
 */
package app.prefs

import java.util.Collections
import java.util.LinkedHashMap
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences as PreferencesState

class PreferencesSnapshot internal constructor(private val block: suspend (MutablePreferences) -> Unit) {
    suspend fun snapshot(value: PreferencesState): MutablePreferences {
        val map = Collections.unmodifiableMap((value as MutablePreferences).asMap())
        val mutablePrefs = value.toMutablePreferences()
        block(mutablePrefs)
        return mutablePrefs
    }
}
