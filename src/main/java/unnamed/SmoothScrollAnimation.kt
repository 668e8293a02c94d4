/*
 * Drives a scroll toward a target value that can keep changing, as a resumable suspend block run
 * on a ScrollTarget. Each pass measures the distance from the animation snapshot to the target.
 * Far targets get an immediate scroll of maxStep followed by a linear tween over the rest; near
 * ones, or immediate settings, get one direct scroll. After each pass, waitForNextStep's Boolean
 * result, or the step callback during the tween, decides whether another pass runs. The fields
 * below carry the scope, the shared flag and the tween duration across suspensions, and label
 * names the resume point.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SmoothScrollAnimation(
    val target: FloatHolder,
    val animationRef: ObjectHolder,
    val settingsRef: ObjectHolder,
    val maxStep: Float,
    val scroller: SmoothScroller,
    val speed: Float,
    val scrollingController: ScrollingController,
    completion: SuspendContinuation
) : SuspendTask(2, completion), BinaryFunction {
    /**
     * Set only before a wait whose Boolean result must be stored, and then it is the same holder
     * as repeatFlag; during the tween it is null.
     */
    var repeatFlag: BooleanHolder? = null
    var resultFlag: BooleanHolder? = null
    var durationMillis = 0
    var label = 0
    var scrollTarget: Any? = null

    /**
     * Builds a fresh copy at label 0 for the given scope and continuation, then runs it until it
     * first suspends or ends.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScrollTarget
        return (create(p2 as SuspendContinuation, scope) as SmoothScrollAnimation).invokeSuspend(Unit)
    }

    override fun create(completion: SuspendContinuation, value: Any?): SuspendContinuation {
        val animation = SmoothScrollAnimation(target, animationRef, settingsRef, maxStep, scroller, speed, scrollingController, completion)
        animation.scrollTarget = value
        return animation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val m = label
        val settings = settingsRef
        val destination = target
        val animation = animationRef
        val suspended = COROUTINE_SUSPENDED
        val flag: BooleanHolder
        val scope: ScrollTarget
        // Labels 1 and 3 resume from waitForNextStep and store its Boolean; label 2 resumes after
        // the tween and waits out the rest of the 50 ms step unless the callback already set the
        // flag.
        if (m != 0) {
            if (m != 1) {
                if (m != 2) {
                    if (m != 3) {
                        Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val waited = resultFlag!!
                    flag = repeatFlag!!
                    scope = scrollTarget as ScrollTarget
                    ResultChecks.throwOnFailure(result)
                    waited.value = result as Boolean
                } else {
                    val elapsed = durationMillis
                    flag = repeatFlag!!
                    scope = scrollTarget as ScrollTarget
                    ResultChecks.throwOnFailure(result)
                    if (!flag.value) {
                        scrollTarget = scope
                        repeatFlag = flag
                        resultFlag = flag
                        label = 3
                        val waited = SmoothScroller.waitForNextStep(scroller, settings, destination, scrollingController, animation, 50L - elapsed, this)
                        if (waited === suspended) {
                            return suspended
                        }
                        flag.value = waited as Boolean
                    }
                }
            } else {
                val waited = resultFlag!!
                flag = repeatFlag!!
                scope = scrollTarget as ScrollTarget
                ResultChecks.throwOnFailure(result)
                waited.value = result as Boolean
            }
        } else {
            ResultChecks.throwOnFailure(result)
            scope = scrollTarget as ScrollTarget
            flag = BooleanHolder()
            flag.value = true
        }
        while (true) {
            if (!flag.value) {
                return Unit
            }
            // The flag is cleared before each pass; only a wait result or the step callback can
            // set it again, and the loop ends when neither does.
            flag.value = false
            val remaining = destination.value - ((animation.value as AnimationSnapshot).state.getValue() as Number).toFloat()
            val immediate = (settings.value as ScrollSettings).immediate
            // Distant targets are approached in animated steps of at most maxStep
            if (!immediate && !(Math.abs(remaining) < maxStep)) {
                val step = Math.signum(remaining) * maxStep
                scroller.scrollBy(scope, step)
                val current = animation.value as AnimationSnapshot
                val next = AnimationStates.copy(current, (current.state.getValue() as Number).toFloat() + step, 0.0f, 30)
                animation.value = next
                // For example with the target 400 beyond the new value and speed 10, the tween
                // lasts round(400 / 10) = 40 ms and the following wait is 50 - 40 = 10 ms; any
                // duration over 100 is capped at 100.
                var duration = MathUtils.roundToInt(Math.abs(destination.value - (next.state.getValue() as Number).toFloat()) / speed)
                if (duration > 100) {
                    duration = 100
                }
                val snapshot = animation.value as AnimationSnapshot
                val end = destination.value
                val callback = StepCallback(scroller, settings, destination, scrollingController, flag, 4)
                scrollTarget = scope
                repeatFlag = flag
                resultFlag = null
                durationMillis = duration
                label = 2
                val start = FloatHolder()
                start.value = (snapshot.state.getValue() as Number).toFloat()
                var animated = Animations.animateTo(snapshot, end, CommonUtils.tween(duration, 0, Easings.linear, 2), true, AnimationFrameBlock(start, scroller, scope, callback, 7), this)
                if (animated !== suspended) {
                    animated = Unit
                }
                if (animated === suspended) {
                    break
                }
                if (!flag.value) {
                    scrollTarget = scope
                    repeatFlag = flag
                    resultFlag = flag
                    label = 3
                    val waited = SmoothScroller.waitForNextStep(scroller, settings, destination, scrollingController, animation, 50L - duration, this)
                    if (waited === suspended) {
                        break
                    }
                    flag.value = waited as Boolean
                }
                continue
            }
            // Within maxStep, or when immediate is set, the whole remaining distance is scrolled
            // at once and a full 50 ms wait follows.
            scroller.scrollBy(scope, remaining)
            scrollTarget = scope
            repeatFlag = flag
            resultFlag = flag
            label = 1
            val waited = SmoothScroller.waitForNextStep(scroller, settings, destination, scrollingController, animation, 50L, this)
            if (waited === suspended) {
                return suspended
            }
            flag.value = waited as Boolean
        }
        // Reached only through a break after a suspending call, so the caller sees
        // COROUTINE_SUSPENDED.
        return suspended
    }
}
