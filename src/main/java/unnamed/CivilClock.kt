package unnamed

/** The app's wall clock. */
object CivilClock {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    /** Today's date in the device's time zone. */
    @JvmStatic
    fun today(): wiki.zyue.timeline.shared.model.CivilDate {
        val now = java.time.LocalDate.now()
        return wiki.zyue.timeline.shared.model.CivilDate(now.year, now.monthValue, now.dayOfMonth)
    }
}
