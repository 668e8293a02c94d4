/*
 * Runs one of two delayed coroutine jobs chosen by kind: 0 pulses a float animator from -0.4 to
 * 1.4 forever, pausing delayMillis between rounds, and any other kind clears a shared ticket state
 * later.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimationResetTask(private val kind: Int, private val delayMillis: Long, private val target: Any, private val payload: Any) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                delay(600L)
                (target as FloatAnimator).snapTo(-0.4f)
                // Repeats until cancelled: animate up, wait, jump back.
                while (true) {
                    val config = payload as PulseConfig
                    target.animateTo(1.4f, tweenSpec(config.durationMillis, easing = config.easing))
                    delay(delayMillis)
                    target.snapTo(-0.4f)
                }
            }

            else -> {
                val flag = (target as KotlinRef).state as StateHolder<Ticket?>
                delay(delayMillis)
                // Comparing ids leaves alone a ticket that replaced this one during the wait, e.g.
                // id 6 set over id 5.
                if (flag.value?.id == (payload as Ticket).id) flag.value = null
            }
        }
    }
}
