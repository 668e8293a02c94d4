/*
 * Runs a fling using the axis component of a packed vector, then writes the fling's end offset
 * back onto that same axis.
 */
package unnamed

/**
 * Runs a fling through the controller's fling handler and stores the result on the
 * controller's axis of [targetHolder].
 */
class ScrollSnapContinuation(
    private val stateHolder: ScrollController,
    private val targetHolder: LongBox,
    private val duration: Long
) {
    suspend operator fun invoke(scope: ScrollReceiver) {
        val adapter = FlingAnimationAdapter(stateHolder, scope)
        val startOffset = targetHolder.value
        // Takes x for horizontal and y for vertical from the packed duration, then passes it
        // through the controller's direction adjustment before the fling.
        val velocity = stateHolder.adjustDirection(
            if (stateHolder.orientation == Orientation2.Horizontal) {
                PackedVector.x(duration)
            } else {
                PackedVector.y(duration)
            }
        )
        val finalOffset = stateHolder.flingHandler.fling(adapter, velocity)
        // The fling result goes through the same direction adjustment as the velocity.
        val currentTargetOffset = stateHolder.adjustDirection(finalOffset.toFloat())
        // Only the controller's axis gets the new offset; the other component is written as 0.
        targetHolder.value =
            if (stateHolder.orientation == Orientation2.Horizontal) PackedVector.copy(startOffset, currentTargetOffset, 0.0f, 2)
            else PackedVector.copy(startOffset, 0.0f, currentTargetOffset, 1)
    }
}
