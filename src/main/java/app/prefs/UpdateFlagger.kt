package app.prefs

class UpdateFlagger internal constructor(private val block: suspend (PreferencesState) -> PreferencesState) {
    /**
     * block must return MutablePreferences. It is frozen only after block has finished.
     */
    suspend fun flag(value: PreferencesState): PreferencesState {
        val transformed = block(value)
        // Congela el resultado para que ya no se pueda modificar
        (transformed as MutablePreferences).frozen.set(true)
        return transformed
    }
}
