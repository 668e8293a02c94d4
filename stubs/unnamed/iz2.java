// Stands in for Compose material3's PullToRefreshDefaults under its short name: the refresh indicator; the stand-in runtime draws no pixels, so it adds nothing to the tree.
package unnamed;

public final class iz2 {
    public static final iz2 a = new iz2();

    private iz2() {
    }

    /** Indicator(state, isRefreshing, modifier, containerColor, color, threshold, composer, changed, defaults). */
    public void a(sz2 state, boolean isRefreshing, Object modifier, long containerColor, long color, float threshold, y61 composer, int changed, int defaults) {
    }
}
