package unnamed

import java.io.IOException

/** A call as the call queue sees it: its request's address, whether it is a web socket, and its client. */
interface CallHandle {
    val request: Request

    val webSocket: Boolean

    val client: Client

    /** Ends the call with an error before it ran. */
    fun fail(error: IOException)

    class Request(@JvmField val url: Any?)

    class Client(@JvmField val dispatcher: Dispatcher)

    /** Told when a queued call fails. */
    fun interface Callback {
        fun onFailure(call: CallHandle, error: IOException)
    }
}
