/*
 * Runs a kind-chosen suspend body as a coroutine started directly on the continuation given as the
 * second argument; the first argument is unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A block MembershipSyncController.runTask runs in its scope. Kind 1 makes the demo's Claude token (ChatReplyLoader). */
class ControllerTask(private val subject: Any?, unused: Any?, private val kind: Int) : Invokable2 {
    override fun g(first: Any?, second: Any?): Any? {
        val body: suspend () -> kotlin.Unit = {
            when (kind) {
                // Kind 1 only constructs a ChatReplyLoader over subject, which must be a
                // MembershipSyncController.
                1 -> ChatReplyLoader(subject as MembershipSyncController)
                else -> throw IllegalStateException("ControllerTask has no body for kind $kind")
            }
        }
        // Returns the suspension marker if the body suspends, else its result.
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(second as Continuation<kotlin.Unit>)
    }
}
