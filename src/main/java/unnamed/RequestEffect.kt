package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * What the app's non-fatal hook (ErrorLogger.instance, ComposeRenderer kind 4) launches on the
 * container's scope: the handled error is counted for the client-error upload.
 */
class RequestEffect(
    private val container: AppContainer,
    private val category: ErrorCategory,
    private val message: String,
    private val error: Throwable,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure to count it is dropped: it must not come back here as another handled error.
        runCatching { container.healthMonitor.record(category, message, error) }
    }
}
