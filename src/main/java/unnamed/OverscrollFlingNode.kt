/*
 * Tracks a pull distance fed by nested-scroll callbacks and turns it into a damped display offset,
 * which an animated property later returns to rest. copyRange and flushSize pass scroll deltas to
 * consumeFlingDelta. It adds them to the raw distance in edgeEffect and writes the damped value
 * into flingOffset. On a fling, flingOverscroll calls the dispatcher if half the pull exceeds the
 * pixel threshold from dpToPx, then animateToZero clears both slots. While the flingBehavior
 * animation runs, no scroll delta is taken.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

class OverscrollFlingNode(
    @JvmField var skipFling: Boolean,
    @JvmField var dispatcher: ValueProvider,
    @JvmField var flingEnabled: Boolean,
    @JvmField var flingBehavior: FloatProperty,
    @JvmField var density: Float,
) : ChildHolderNode(), ByteRangeReader {
    override fun getShouldAutoInvalidate(): Boolean = false
    val overscrollOffset = ScrollDispatchNode(this, null)
    val flingOffset = FloatSlot(0f)
    /**
     * Raw accumulated pull distance in pixels, never below zero; flingOffset holds the damped
     * value derived from it.
     */
    val edgeEffect = FloatSlot(0f)

    override fun onAttach() {
        managed(overscrollOffset)
        launchJob(coroutineScope, block = ScrollEffect(this, null, 0))
        // With skipFling the displayed offset starts at the threshold instead of zero.
        this.setOverscrollOffset(if (this.skipFling) this.dpToPx().toFloat() else 0f)
    }

    suspend fun animateToZero() {
        try {
            this.flingBehavior.source.animate(0.0f)
        } finally {
            this.setFlingOffset(0.0f)
            this.setOverscrollOffset(0.0f)
        }
    }

    suspend fun animateToOne() {
        try {
            this.flingBehavior.source.animate(1.0f)
        } finally {
            if (this.isAttached) {
                this.setFlingOffset(this.dpToPx().toFloat())
                this.setOverscrollOffset(this.dpToPx().toFloat())
            }
        }
    }

    // Applies the vertical part of the offset to the pull distance and returns the consumed part.
    fun consumeFlingDelta(velocity: Long): Long {
        val consumed: Float
        if (this.skipFling) {
            consumed = 0.0f
        } else {
            val fling = edgeEffect
            val offset = fling.floatValue
            var nextFlingOffset = Float.fromBits((velocity and 0xffffffffL).toInt()) + offset
            if (nextFlingOffset < 0.0f) {
                nextFlingOffset = 0.0f
            }
            // Consumed is measured against the clamped value, so a delta of -50 with 30
            // accumulated consumes only -30.
            consumed = nextFlingOffset - fling.floatValue
            this.setFlingOffset(nextFlingOffset)
            this.setOverscrollOffset(
                if (fling.floatValue * 0.5f <= this.dpToPx()) {
                    fling.floatValue * 0.5f
                } else {
                    // Past the threshold the offset grows more slowly.
                    val overflow = clamp(abs(fling.floatValue * 0.5f / this.dpToPx()) - 1.0f, 0.0f, 2.0f)
                    // Example with a threshold of 100: raw 300 gives half 150 and overflow 0.5, so
                    // the offset is 100*(0.5-0.0625)+100 = 143.75; at overflow 2 the offset tops
                    // out at 200.
                    this.dpToPx() * (overflow - overflow.pow(2) / 4f) + this.dpToPx()
                }
            )
        }
        // Packs x = 0 into the high 32 bits and the consumed y into the low 32 bits.
        return (0.0f.toRawBits().toLong() shl 32) or (consumed.toRawBits().toLong() and 0xffffffffL)
    }

    fun dpToPx(): Int {
        return NodeUtils.layoutNodeOf(this).density.roundToPx(this.density)
    }

    suspend fun flingOverscroll(initialVelocity: Float): Float {
        if (this.skipFling) {
            return 0.0f
        }
        val fling = edgeEffect
        if (fling.floatValue * 0.5f > this.dpToPx()) {
            dispatcher.provideValue()
        }
        val velocity =
            if (fling.floatValue == 0.0f || initialVelocity < 0.0f) 0.0f else initialVelocity
        this.animateToZero()
        this.setFlingOffset(0.0f)
        return velocity
    }

    fun setFlingOffset(value: Float) {
        edgeEffect.floatValue = value
    }

    fun setOverscrollOffset(value: Float) {
        flingOffset.floatValue = value
    }

    override fun copyRange(consumed: Long, available: Long, source: Int): Long {
        // Only source 1 is handled, and nothing is consumed while the animation runs or when
        // disabled; leftover deltas in either direction feed the pull.
        if (this.flingBehavior.source.isRunning || !this.flingEnabled || source != 1) {
            return 0L
        }
        val delta = this.consumeFlingDelta(available)
        launchJob(coroutineScope, block = ScrollEffect(this, null, 1))
        return delta
    }

    suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val consumed = this.flingOverscroll(available.y)
        return FlingVelocity(packFloats(0.0f, consumed))
    }

    override fun flushSize(source: Int, available: Long): Long {
        // Before the content scrolls, only a negative y is taken, so shrinking an existing pull
        // comes before scrolling the content.
        if (this.flingBehavior.source.isRunning || !this.flingEnabled || source != 1 ||
            !(Float.fromBits((available and 0xffffffffL).toInt()) < 0.0f)
        ) {
            return 0L
        }
        return this.consumeFlingDelta(available)
    }
}
