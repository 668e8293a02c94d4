package unnamed

/**
 * The outcome of a support call: a success carrying its value, or why it failed. Not sealed, since
 * InvalidProblems is a Java class.
 */
interface FeedbackState

data class FeedbackSuccess<T>(@JvmField val value: T) : FeedbackState

object NoNetwork : FeedbackState

object RateLimited : FeedbackState

object RequestClosed : FeedbackState

object ErrorNotFound : FeedbackState

/** message is shown to the user; detail, when there is one, is the server's own text. */
data class ServerError(val message: String, val detail: String? = null) : FeedbackState
