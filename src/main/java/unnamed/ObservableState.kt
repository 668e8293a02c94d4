/*
 * Exposes a Compose-backed State that starts at initial; collect walks items and reports through
 * state from its finally block.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.Unit
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * 持有一个可观察的值；[collect] 结束时（包括异常）通过 [state] 回调报告当前值以及协程是否仍处于活跃状态。
 */
class FontListLoader(
    val items: List<*>,
    initial: Any?,
    val source: TypefaceRequest,
    sink: TypefaceCache,
    val state: (LoadedFont) -> Unit,
    options: SystemQueries,
) : State<Any?> {

    val stateValue = mutableStateOf(initial)

    var active: Boolean = true

    /**
     * 逐个校验来源的类型，结束后标记为不再活跃并回调结果。
     */
    suspend fun collect() {
        try {
            for (index in 0 until items.size) {
                // This is only a type check: an element that is not a ValueSource throws
                // ClassCastException and stops the loop, and the finally block still reports.
                items[index] as ValueSource
            }
        } finally {
            // Read before active is cleared, so the callback sees false when the coroutine was
            // cancelled.
            val stillActive = coroutineContext.isActive
            active = false
            state(LoadedFont(stateValue.value, stillActive))
        }
    }

    override val value: Any?
        get() = stateValue.value
}
