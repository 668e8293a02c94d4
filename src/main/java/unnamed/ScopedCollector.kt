package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private typealias Store = PlatformHolder
private typealias DefaultStore = AbstractStep

suspend fun ScopedCollector(scope: Store, request: StoreRequest) {
    // This cast throws ClassCastException unless scope is a DefaultStore.
    val store = scope as DefaultStore
    store.apply(request.payload)
}

/** The scope a writer coroutine runs in: the channel it writes to. */
interface StoreRequest {
    val payload: ErrorChannel
}

/** [AbstractStep.apply] as Kotlin suspends on it. */
private suspend fun AbstractStep.apply(channel: ErrorChannel): Any? =
    suspendCoroutineUninterceptedOrReturn { apply(channel, Continuation.of(it)) }

/** The writer coroutine as the body wrappers launch it (kinds 0 and 1 alike): writes [body] into the scope's channel. */
class ScopedCollector(private val body: PlatformHolder, completion: Any?, private val kind: Int) :
    suspend (StoreRequest) -> kotlin.Unit {
    override suspend fun invoke(scope: StoreRequest) = ScopedCollector(body, scope)
}
