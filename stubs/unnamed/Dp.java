// Stand-in for Compose UI unit's Dp: a dp value (boxed where the callers box it), with its helpers.
package unnamed;

public class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Dp && Float.compare(((Dp) obj).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    // Dp values are equal when their floats are, by bits, as a boxed Float compares.
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
