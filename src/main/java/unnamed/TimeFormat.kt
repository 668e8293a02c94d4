package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Log time stamps: a local time, given as millis already shifted by the local offset. */
object TimeFormat {
    private val pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    @JvmStatic
    fun format(localMillis: Long): String = pattern.format(Instant.ofEpochMilli(localMillis).atOffset(ZoneOffset.UTC))
}
