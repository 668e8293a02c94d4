/*
 * Runs one Ticker animation under a timeout policy. It sets the starting velocity and target and
 * marks the ticker running. It then copies the current value, velocity and frame time into a local
 * animation state and runs it. Afterwards it resets the ticker and reports whether the bound was
 * reached.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit

suspend fun Ticker.timedAction(
    initialVelocity: Any?,
    velocityProvider: (Any?) -> Unit,
    timeoutPolicy: TimeoutPolicy,
    startTimeNanos: Long,
): TimedActionResult {
    return try {
        // 注入初始速度状态
        internalState.velocity = typeConverter.toVector(initialVelocity)
        // 记录目标值并标记为运行中
        val predictedTarget = timeoutPolicy.targetValue
        targetValueState.value = predictedTarget
        isRunningState.value = true

        // 构建局部动画状态，快照当前 value/velocity/timeNanos
        val currentSnap = internalState.valueState.value
        val currentVelSnap = PaintFactory.toVelocity(internalState.velocity)
        val timeNanos = internalState.lastFrameTimeNanos
        val isRunning = internalState.isRunning
        val localAnimationState = ah(internalState.converter, currentSnap, currentVelSnap, timeNanos, Long.MIN_VALUE, isRunning)

        val hasTimedOut = BooleanHolder()

        val timedBlock = TimedBlock(this, localAnimationState, velocityProvider, hasTimedOut)

        UiHelpers.runAnimation(localAnimationState, timeoutPolicy, startTimeNanos, timedBlock)

        // hasTimedOut is set by TimedBlock while runAnimation runs.
        val reason = if (hasTimedOut.value) TimedOutcome.BoundReached else TimedOutcome.Finished

        reset()

        TimedActionResult(localAnimationState, reason)
    } catch (t: CancellationException) {
        // 被取消时同样重置
        reset()
        throw t
    }
}
