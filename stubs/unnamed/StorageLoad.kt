// Stands in for the image loader's suspending execute as Kotlin callers call it: the Java form of Storage.load, with
// the caller's continuation handed on.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Storage.load(request: Any?, type: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> load(request, type, Continuation.of(cont)) }
