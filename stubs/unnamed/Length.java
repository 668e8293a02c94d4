// Stands in for Compose UI unit's Dp, boxed: a length in density-independent pixels.
package unnamed;

public class Length {
    public final float value;

    public Length(float value) {
        this.value = value;
    }

    /** Dp equality: the same float, where NaN equals NaN. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp's text: "Dp.Unspecified" for NaN, else the value with ".dp". */
    public static String describe(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public String toString() {
        return describe(this.value);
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
