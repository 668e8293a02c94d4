package unnamed

/** One diagnostics log line: local time, level, what it is about, then its properties as key=value. */
object LogFormatter {
    @JvmStatic
    fun format(time: Long, offsetMinutes: Int, level: LogLevel, tag: LogTag, args: Array<out LogArgument>): String {
        val line = StringBuilder(TimeFormat.format(time + offsetMinutes * 60_000L))
        line.append(' ').append(level.name).append(' ').append(tag.name)
        for ((key, value) in args) {
            // A redactable value shows only its safe text, a described one its plain text.
            val text = when (value) {
                is Redactable -> value.reveal()
                is Describable -> value.asString()
                else -> value
            }
            line.append(' ').append(key).append('=').append(text)
        }
        return line.toString()
    }
}
