// Stand-in for Compose UI unit's Dp helpers: a dp value is a float.
package unnamed;

public class Dp {
    Dp() {
    }

    // Dp values are equal when their floats are, by bits, as a boxed Float compares.
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
