package unnamed

import wiki.zyue.timeline.client.data.support.SupportRepositoryImpl

/** Turns a failure into the message a screen shows, with the server's request id the user can quote. */
object ErrorMessages {
    /** The request id of an HTTP failure; null for any other failure. */
    @JvmStatic
    fun detail(error: Exception): String? = (error as? NetworkException)?.error?.requestId

    @JvmStatic
    fun from(error: Exception): ErrorTrace = ErrorTrace(
        if (error is LoadException) SupportRepositoryImpl.userMessageFor(error) else "出了点问题，请稍后再试",
        detail(error),
    )

    @JvmStatic
    fun show(channel: ResultChannel, message: ErrorTrace) = ApiErrors.copyCodeToClipboard(channel, message)
}
