package unnamed

/** The app's start-up gate: readyState turns true a second after the start (StartupTask kind 0), then refresh runs. */
object AppPreferences {
    @JvmField val readyState = MutableState2(false)

    /** How often the gate was refreshed; a screen that reads it composes again on each refresh. */
    @JvmField val refreshes = MutableState2(0)

    fun refresh() {
        refreshes.value = refreshes.value as Int + 1
    }
}
