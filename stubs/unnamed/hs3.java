// Stands in for Compose's Offset boxed under its short name: x and y packed as two floats in a.
package unnamed;

public final class hs3 {
    public final long a;

    public hs3(long a) {
        this.a = a;
    }

    /** Whether either coordinate is infinite or NaN. */
    public static boolean c(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return !Float.isFinite(x) || !Float.isFinite(y);
    }
}
