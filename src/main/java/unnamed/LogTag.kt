package unnamed

/** What a log line is about: an event constant, logged by its name. */
typealias LogTag = Enum<*>
