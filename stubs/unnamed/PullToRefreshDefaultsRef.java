// Stands in for Compose material3's PullToRefreshDefaults under its short name: the refresh indicator; the stand-in runtime draws no pixels, so it adds nothing to the tree.
package unnamed;

public final class PullToRefreshDefaultsRef {
    public static final PullToRefreshDefaultsRef a = new PullToRefreshDefaultsRef();

    private PullToRefreshDefaultsRef() {
    }

    /** Indicator(state, isRefreshing, modifier, containerColor, color, threshold, composer, changed, defaults). */
    public void a(PullRefreshStateRef state, boolean isRefreshing, Object modifier, long containerColor, long color, float threshold, ComposerBase composer, int changed, int defaults) {
    }
}
