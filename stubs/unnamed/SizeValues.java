// Stand-in for Compose UI unit's IntSize equality.
package unnamed;

public final class SizeValues {
    private SizeValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
