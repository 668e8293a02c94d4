// Stands in for kotlinx.coroutines' withContext as the image decoder calls it: an app suspend block run in a context.
package unnamed

object ContextRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun launch(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(context, CoroutineLauncher.body(block) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
}
