package unnamed

/** The app's wall clock. */
object CivilClock {
    @JvmStatic
    fun nowMillis(): Long = System.currentTimeMillis()

    /** The device time zone's offset from UTC now, in minutes. */
    @JvmStatic
    fun currentOffsetMinutes(): Int = java.util.TimeZone.getDefault().getOffset(nowMillis()) / 60_000

    /** Today's date in the device's time zone. */
    @JvmStatic
    fun today(): wiki.zyue.timeline.shared.model.CivilDate {
        val now = java.time.LocalDate.now()
        return wiki.zyue.timeline.shared.model.CivilDate(now.year, now.monthValue, now.dayOfMonth)
    }
}
