// Stands in for kotlinx.coroutines.delay under the name the app's Kotlin files call.
package unnamed

suspend fun awaitDelay(millis: Long) = kotlinx.coroutines.delay(millis)
