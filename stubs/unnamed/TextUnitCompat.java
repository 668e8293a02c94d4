// Stand-in for Compose UI unit's TextUnitType equality.
package unnamed;

public final class TextUnitCompat {
    private TextUnitCompat() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
