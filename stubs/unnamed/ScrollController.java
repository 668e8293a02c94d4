// Stands in for Compose foundation's ScrollingLogic as a fling uses it: the scroll axis, whether deltas are reversed,
// whether a fling is running, and the fling behaviour; offsets are packed x/y floats.
package unnamed;

public final class ScrollController {
    public final Orientation2 orientation;
    public final boolean reverseDirection;
    public final FlingHandler flingHandler;
    public final MutableState2 flingActive = new MutableState2(Boolean.FALSE);

    public ScrollController(Orientation2 orientation, boolean reverseDirection, FlingHandler flingHandler) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
        this.flingHandler = flingHandler;
    }

    /** value on this controller's axis, zero on the other. */
    public long toOffset(float value) {
        return orientation == Orientation2.Horizontal ? pack(value, 0f) : pack(0f, value);
    }

    /** The part of offset on this controller's axis. */
    public float toFloat(long offset) {
        return orientation == Orientation2.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) offset);
    }

    /** A delta about to be scrolled, in the scroll's direction. */
    public long applyDelta(long offset) {
        return adjustDirection(offset);
    }

    public long adjustDirection(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset));
    }

    public float adjustDirection(float value) {
        return reverseDirection ? -value : value;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
