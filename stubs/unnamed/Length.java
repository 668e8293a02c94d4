// Stands in for Compose UI unit's Dp, boxed: a length in density-independent pixels.
package unnamed;

public final class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }

    /** Dp equality: the same float, where NaN equals NaN. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Length && areEqual(((Length) o).value, this.value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
