package unnamed

/** The feedback form failed its checks; problems are the messages to show. */
data class InvalidSubmission(@JvmField val problems: List<*>) : Message
