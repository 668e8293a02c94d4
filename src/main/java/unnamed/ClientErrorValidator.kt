package unnamed

/** Cleans free text before it goes into a client error report. */
object ClientErrorValidator {
    /** Control characters become spaces, the ends are trimmed, and the text is cut to max characters. */
    @JvmStatic
    fun sanitize(max: Int, value: String): String =
        value.map { if (it.isISOControl()) ' ' else it }.joinToString("").trim().take(max)
}
