package unnamed

/** One diagnostics log line: local time, level, what it is about, then its properties as key=value. */
object LogFormatter {
    @JvmStatic
    fun format(time: Long, offsetMinutes: Int, level: LogLevel, tag: LogTag, args: Array<out LogArgument>): String {
        val line = StringBuilder(TimeFormat.format(time + offsetMinutes * 60_000L))
        line.append(' ').append(level.name).append(' ').append(tag.name)
        for ((key, value) in args) {
            line.append(' ').append(key).append('=').append(value)
        }
        return line.toString()
    }
}
