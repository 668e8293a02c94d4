// Stands in for Compose foundation's scroll delta event: a packed offset, its time, and a flag (read as reversed).
package unnamed;

public final class ScrollDelta {
    public final long offset;
    public final long timeMillis;
    public final boolean reversed;

    public ScrollDelta(long offset, long timeMillis, boolean reversed) {
        this.offset = offset;
        this.timeMillis = timeMillis;
        this.reversed = reversed;
    }

    /** One delta for both: the offsets added, the later time, the flag if either has it. */
    public ScrollDelta merge(ScrollDelta other) {
        return new ScrollDelta(PointerOrigin.plus(offset, other.offset), Math.max(timeMillis, other.timeMillis), reversed || other.reversed);
    }
}
