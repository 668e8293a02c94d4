// Stands in for androidx.core's WindowInsetsCompat implementation helpers: comparing system bar visibility flags.
package unnamed;

public final class WindowInsetsImpl {
    private WindowInsetsImpl() {
    }

    public static boolean visibilityEquals(int first, int second) {
        return first == second;
    }
}
