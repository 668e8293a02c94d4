package unnamed

/** One diagnostics log line: local time, level, what it is about, then its properties as key=value. */
object LogFormatter {
    @JvmStatic
    fun format(time: Long, offsetMinutes: Int, level: LogLevel, tag: LogTag, args: Array<out LogArgument>): String {
        // An app event's line is the first commit's (TimelineHelpers.formatLogRecord): the event's description follows its name.
        if (tag is AnalyticsEvent) {
            return TimelineHelpers.formatLogRecord(time, offsetMinutes, RecordInfo(level.name), tag,
                Array(args.size) { KeyValuePair(0, args[it].first, Redactable { text(args[it].second) }) })
        }
        val line = StringBuilder(TimeFormat.format(time + offsetMinutes * 60_000L))
        line.append(' ').append(level.name).append(' ').append(tag.name)
        for ((key, value) in args) {
            line.append(' ').append(key).append('=').append(text(value))
        }
        return line.toString()
    }

    // A redactable value shows only its safe text, a described one its plain text.
    private fun text(value: Any?): String = when (value) {
        is Redactable -> value.reveal()
        is Describable -> value.asString()
        else -> value.toString()
    }
}
