// Stands in for Compose UI's Offset when it is boxed as a value: x and y packed in one long.
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    /** Offset plus: the two offsets' x and y added. */
    public static long combine(long a, long b) {
        return PointerOrigin.plus(a, b);
    }
}
