// Stands in for Compose graphics' Color value helpers: a color is one packed long.
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = Color2.Unspecified;
    // The class's Compose stability flag ($stable): stable.
    public static final int KIND = 0;

    private ColorValues() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
