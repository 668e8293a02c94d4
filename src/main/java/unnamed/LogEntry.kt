package unnamed

/** A log line with the local time it was written at. */
data class LogEntry(@JvmField val stamp: String, @JvmField val line: String)
