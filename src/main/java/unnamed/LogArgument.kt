package unnamed

/** A named property of a logged event. */
typealias LogArgument = kotlin.Pair<String, Any?>
