/*
 * Runs one startup step chosen by `kind`: setting the preferences ready flag after a delay and
 * then refreshing, draining the error logger's queue, checking a count, or running a StartupLambda
 * on the default dispatcher. Only kind 2 returns a Boolean; the others return Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

class StartupTask(
    private val kind: Int,
    private val count: Int = 0,
) {
    suspend fun run(): Any {
        when (kind) {
            0 -> {
                awaitDelay(1000)
                AppPreferences.readyState.value = true
                AppPreferences.refresh()
            }
            1 -> {
                (DiagnosticsRegistry.state.errorLogger as RotatingLogWriter?)?.processQueue()
            }
            2 -> {
                // The default count of 0 yields false.
                return count > 0
            }
            else -> {
                val dispatcher = DispatchSource.DEFAULT
                val task = StartupLambda(2, null, 4)
                withContext(dispatcher) { suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineLauncher.body(task).invoke(this, it) } }
            }
        }
        return Unit
    }
}
