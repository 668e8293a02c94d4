// Stands in for Compose UI text's TextRange (boxed) and its packed-long helpers: start in the high 32 bits, end in the low.
package unnamed;

public final class Millis {
    /** The empty range at 0, which the callers also use as "not found". */
    public static final long UNSET = 0L;
    /** The Compose compiler's stability marker, read by the callers under these two names. */
    public static final int ZERO = 0;
    public static final int marker = 0;

    public final long value;
    /** The same packed range as value, under the name one caller reads. */
    public final long packed;

    public Millis(long value) {
        this.value = value;
        this.packed = value;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean isZero(long range) {
        return range == UNSET;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Millis && ((Millis) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TextRange(" + start(value) + ", " + end(value) + ")";
    }
}
