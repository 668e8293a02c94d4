package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The key the app's scope handlers are filed under: the coroutine exception handler's. */
class ExceptionHandlerKey private constructor() {
  companion object {
    @JvmField val INSTANCE: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler
  }
}

/**
 * What a coroutine of an app scope throws and nobody catches ends up here instead of ending the
 * process: it is logged as a non-fatal error. kind 0 is the updater's scope, 1 the container's.
 */
class ScopeExceptionHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, val kind: Int) :
  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    NonFatalErrors.log(ErrorCategory.OTHER, if (kind == 0) "AndroidUpdater.scope" else "AppContainer.scope", exception)
  }
}
