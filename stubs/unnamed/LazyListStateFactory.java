// Stands in for Compose foundation's rememberLazyListState under its short name.
package unnamed;

public final class LazyListStateFactory {
    private LazyListStateFactory() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex): made once per call site. */
    public static FirstVisibleItemState a(int initialIndex, int defaults, ComposerBase composer) {
        Object remembered = composer.M();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new FirstVisibleItemState(initialIndex);
            composer.j0(remembered);
        }
        return (FirstVisibleItemState) remembered;
    }
}
