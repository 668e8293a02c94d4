/*
 * Restarts a value animation from initialValue toward targetValue as a resumable suspend block,
 * then waits for it to complete and finishes it. On a first run it cancels any running animation
 * when the two values differ, resets the velocity vector and applies initialVelocity. It then
 * either launches the animation job in the scope or resets the start time, and suspends on
 * awaitCompletion.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateAnimationTask(
    val initialValue: Any?,
    val targetValue: Any?,
    val animation: AnimatableValue,
    val velocityVector: AnimationStateHolder,
    val initialVelocity: Float,
    completion: SuspendContinuation
) : SuspendTask(2, completion), BinaryFunction {
    var label = 0
    var state: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as SuspendContinuation, scope) as StateAnimationTask).invokeSuspend(Unit)
    }

    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        val task = StateAnimationTask(initialValue, targetValue, animation, velocityVector, initialVelocity, completion)
        task.state = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = label
        val animation = this.animation
        if (current != 0) {
            if (current != 1) {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = state as TaskScope
            val initial = initialValue
            val target = targetValue
            // Equal values with the animation already showing that value end the task at once,
            // without finishAnimation being called.
            if (initial != target) {
                animation.cancelAnimation()
            } else {
                animation.pendingResult = null
                if (animation.valueState.getValue() == initial) {
                    return Unit
                }
            }
            val unchanged = initial == target
            val velocity = initialVelocity
            // The vector is reset to the initial value at frame time 0 only when the values
            // differ; the velocity is applied to the animation either way.
            if (!unchanged) {
                val vector = velocityVector
                vector.updateValue(initial)
                vector.updateFrameTime(0L)
                animation.targetState.setValue(initial)
                vector.updateVelocity(velocity)
            }
            animation.updateVelocity(velocity)
            // With the clock active, the animation runs in a separate job launched in the caller's
            // scope.
            if (animation.clockState.isActive()) {
                CoroutineHelpers.launch(scope, null, null, AnimatableJob(animation, null, 24), 3)
            } else {
                animation.startTimeNanos = Long.MIN_VALUE
            }
            label = 1
            val awaited = animation.awaitCompletion(this)
            if (awaited === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached both directly and after resuming at label 1, so every run that gets past the
        // early return finishes the animation.
        animation.finishAnimation()
        return Unit
    }
}
