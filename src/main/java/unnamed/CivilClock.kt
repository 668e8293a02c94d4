package unnamed

/** The app's wall clock. */
object CivilClock {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()
}
