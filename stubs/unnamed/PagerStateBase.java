// Stands in for Compose foundation's PagerState under its short name, as the pager's snapping reads it.
package unnamed;

public abstract class PagerStateBase {
    /** The density the pager measures with. */
    public DensityConversions n;

    /** The layout of the pages. */
    public abstract Layout m();

    /** The size of one page in px. */
    public abstract float o();

    /** Whether a fling of this velocity moves towards the later pages. */
    public abstract boolean isScrollingForward(float velocity);

    /** How far, in px, the current page is dragged from its snapped position. */
    public abstract float currentPageOffset();

    /** The pager's orientation (e) and the span of one page with its spacing in px (b). */
    public static final class Layout {
        public final Orientation2 e;
        public final int b;

        public Layout(Orientation2 e, int b) {
            this.e = e;
            this.b = b;
        }
    }
}
