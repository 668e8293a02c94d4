/*
 * Adapts a StateProducerScope block into a plain suspend (CoroutineScope) -> Unit value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * 在给定协程作用域里，以 [block] 与作用域的 coroutineContext 构造接收者并执行 [function]。
 */
class CollectingLambda(
    val function: suspend StateProducerScope.() -> Unit,
    val block: MutableState<Any?>,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both branches do the same thing, so caseIndex never changes the outcome: each call wraps
        // block and the caller's coroutineContext in a new receiver.
        when (caseIndex) {
            0 -> StateProducerScope(block, scope.coroutineContext).function()
            else -> StateProducerScope(block, scope.coroutineContext).function()
        }
    }
}
