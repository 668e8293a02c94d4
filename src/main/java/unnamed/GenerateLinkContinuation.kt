/*
 * Asks a suspending client for a share link built from the screen's states and writes the outcome
 * back into them. GenerateLinkContinuation is the launched block: its invoke wraps generateLink in
 * a suspend lambda and runs it on the completion it is given. A Succeeded response stores the link
 * and sends a LinkEvent through appState.events, while FailedState and Pending set messageState.
 * loadingState is cleared whatever happens.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private suspend fun CoroutineScope.generateLink(
    client: SuspendFunction<Any?, Any?, Any?, Any?, Any?>,
    request: Any?,
    owner: MembershipSyncController,
    index: Int,
    items: List<Any?>,
    inputState: MutableState2,
    autoState: MutableState2,
    limitState: MutableState2,
    linkState: MutableState2,
    messageState: MutableState2,
    loadingState: MutableState2,
) {
    try {
        // The client is the view model's suspending createShareLink(options, password, lifetime).
        val linkResponse = suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
            client.invoke(request, (inputState.value as String).takeIf { autoState.value as Boolean }, limitState.value as Int?, completion)
        }
        when (linkResponse) {
            is Succeeded -> {
                linkState.value = linkResponse.item
                // remaining counts the items from index to the end: 5 items at index 2 give 3.
                owner.appState.events.send(
                    LinkEvent(
                        kind = LinkKind.LINK,
                        index = index,
                        remaining = items.size - index
                    )
                )
            }

            is FailedState -> messageState.value = linkResponse.message
            Pending -> messageState.value = "需要联网才能生成链接"
        }
    } finally {
        // Runs on success, failure, exception or cancellation alike.
        loadingState.value = false
    }
}

/** The launched block of the link generator's button: generateLink with what the screen holds. */
class GenerateLinkContinuation(
    private val client: Any?,
    private val request: Any?,
    private val owner: MembershipSyncController,
    private val index: Int,
    private val items: List<Any?>,
    private val inputState: MutableState2,
    private val autoState: MutableState2,
    private val limitState: MutableState2,
    private val linkState: MutableState2,
    private val messageState: MutableState2,
    private val loadingState: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = {
            scope.generateLink(client as SuspendFunction<Any?, Any?, Any?, Any?, Any?>, request, owner, index, items,
                inputState, autoState, limitState, linkState, messageState, loadingState)
        }
        // The cast lets the suspend lambda run as a plain function of its continuation, so the
        // result is either the lambda's value or the suspension marker.
        return (block as (Continuation<Any?>) -> Any?).invoke(completion)
    }
}

/** The app event a generated share link posts: which item of the list it was made for. */
data class LinkEvent(val kind: LinkKind, val index: Int, val remaining: Int)

enum class LinkKind { LINK }
