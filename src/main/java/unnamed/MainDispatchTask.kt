/*
 * Suspends until PointerReleases reports a release awaited with Dispatchers2.Main.
 */
package unnamed

import unnamed.AwaitPointerScope as unnamed

suspend fun unnamed.MainDispatchTask() =
    PointerReleases.awaitRelease(this, Dispatchers2.Main)
