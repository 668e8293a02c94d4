package unnamed

import java.security.SecureRandom

/** Ids the client makes up itself. */
object Ids {
    private val random = SecureRandom()

    /**
     * A UUID of version 7: the first 48 bits are millis, so ids made later sort later; the rest is
     * random.
     */
    @JvmStatic
    fun timeBased(millis: Long): String {
        val high = (millis shl 16) or 0x7000L or (random.nextInt(0x1000).toLong())
        val low = (random.nextLong() and 0x3FFFFFFFFFFFFFFFL) or Long.MIN_VALUE
        return java.util.UUID(high, low).toString()
    }
}
