// Stands in for Compose foundation's rememberLazyListState under its short name.
package unnamed;

public final class yw1 {
    private yw1() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex): made once per call site. */
    public static ww1 a(int initialIndex, int defaults, y61 composer) {
        Object remembered = composer.M();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ww1(initialIndex);
            composer.j0(remembered);
        }
        return (ww1) remembered;
    }
}
