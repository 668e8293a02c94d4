package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * What the app's non-fatal hook (ErrorLogger.instance, ComposeRenderer kind 4) launches on the
 * container's scope: the handled error goes to the diagnostics log under its category.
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
        NonFatalErrors.log(category, message, error)
    }
}
