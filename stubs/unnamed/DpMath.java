// Stands in for Compose UI's Dp arithmetic under the app's name: dp values compared as floats.
package unnamed;

public final class DpMath {
    private DpMath() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
