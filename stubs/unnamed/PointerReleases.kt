// Stands in for Compose foundation's waitForUpOrCancellation under the name the app's Kotlin files call: it is c44.j, whose wait no pointer event ends here.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object PointerReleases {
    /** The up on pass (the change a() consumes), or null when the gesture is cancelled. */
    suspend fun awaitRelease(scope: AwaitPointerScope, pass: Dispatchers2): PointerInputChangeInfo? =
        suspendCoroutineUninterceptedOrReturn<Any?> { c44.j(scope, pass, Continuation.of(it)) } as PointerInputChangeInfo?
}
