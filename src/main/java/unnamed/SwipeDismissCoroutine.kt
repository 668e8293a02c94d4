/*
 * Serves two swipe steps, chosen by which constructor built it. The SwipeListState form scrolls by
 * amount through ScrollAnimator, using the list's current layout metrics. The FloatAnimation form
 * ends a swipe: a swipe past 160 in either direction dismisses, anything less animates back to 0
 * over a tween of amount.
 */
package unnamed

import kotlin.Unit
import kotlin.math.abs

class SwipeDismissCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val owner: Any,
    private val amount: Int,
) : suspend (Any?) -> Any? {

    constructor(state: SwipeListState, amount: Int) : this(0, null, state, amount)

    constructor(current: FloatAnimation, callbacks: SwipeCallbacks, amount: Int) : this(1, current, callbacks, amount)

    override suspend operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val flow = value as ScrollHandle
                val state = owner as SwipeListState
                val step = ScrollStep(flow, state, 0)
                // The layout state must already hold a SwipeLayout or the cast throws.
                val metrics = (state.layoutState.value as SwipeLayout).metrics
                ScrollAnimator.run(step, amount, 100, metrics)
            }
            else -> {
                val current = target as FloatAnimation
                // abs makes both directions count alike: -200 dismisses, 120 animates back, and
                // exactly 160 also animates back because the test is strict.
                if (abs((current.currentValue() as Number).toFloat()) > 160f) {
                    (owner as SwipeCallbacks).listener.onDismiss()
                } else {
                    val threshold = 0f
                    current.animateValueTo(threshold, Factories.tweenSpec(amount))
                }
            }
        }
        return Unit
    }
}
