// Stands in for Compose foundation's lazy list scroll arithmetic: the absolute offset scrolled so far.
package unnamed;

public final class ScrollMath {
    private ScrollMath() {
    }

    public static long currentOffset(LazyListScrollState state) {
        return state.currentOffset;
    }
}
