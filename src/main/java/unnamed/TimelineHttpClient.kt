package unnamed

import kotlin.coroutines.Continuation

/**
 * The launched block of the moment editor's locate button (kind 19): waits for the locator's result, puts it in
 * the location state and clears the locating flag, also when the lookup fails or is cancelled.
 */
class TimelineHttpClient(
    private val locator: Awaitable,
    private val locating: MutableState2,
    private val locationState: MutableState2,
    @Suppress("UNUSED_PARAMETER") owner: MembershipSyncController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Invokable2 {
    private suspend fun locate() {
        try {
            // No result (the permission only asked for, no fix) keeps the place marked before.
            locator.await()?.let { locationState.value = it }
        } finally {
            locating.value = false
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        val block: suspend () -> kotlin.Unit = { locate() }
        return (block as (Continuation<Any?>) -> Any?).invoke(second as Continuation<Any?>)
    }
}
