// Stands in for Compose foundation's pager state as its drag step uses it: the pending scroll offset, the page
// layouts it steps between, and the page it commits.
package unnamed;

public class IndexedStore implements SourceBase {
    /** Scroll not yet turned into a page step, in pages. */
    public float offset;
    public boolean dragging;
    public boolean reverse;
    /** Whether a scroll is in progress, as a state object. */
    public final ScrollFlag flag = new ScrollFlag(this);
    public final MutableState2 pageState = new MutableState2(null);
    /** pageState under the name the pager's derived values read it by. */
    public final MutableState2 state = pageState;
    public final MutableState2 pageTrigger = new MutableState2(null);
    /** The layout to keep in step with the pages (a lookahead layout), or null. */
    public PagerLayoutState anchor;
    public NoOpDelegate counter;
    public boolean canScrollBackward;
    public boolean canScrollForward;

    /** The first shown item's index; the stand-in scrolls at once, so the item scrolled to is the first one shown. */
    public final MutableState2 index = new MutableState2(0);

    public int getIndex() {
        return ((Number) index.getValue()).intValue();
    }

    /** Jumps straight to itemIndex, with no animation. */
    public void seekTo(int itemIndex) {
        index.setValue(itemIndex);
    }

    public boolean canMoveBack() {
        return canScrollBackward;
    }

    public boolean canMoveForward() {
        return canScrollForward;
    }

    /** The layout of the last page step, or an empty one before any. */
    public PagerLayoutState getLayoutInfo() {
        PagerLayoutState page = current();
        return page != null ? page : PagerLayoutState.EMPTY;
    }

    public int getFirstVisiblePage() {
        return getIndex();
    }

    /** The first shown item's scroll offset; the stand-in scrolls at once to an item's start, so 0. */
    public int getOffset() {
        return 0;
    }

    /** Whether the last item is shown only in part, so there is more to scroll forward. */
    public boolean hasPartial() {
        return canScrollForward;
    }

    /** Compose's scrollToItem as a suspend call; the stand-in jumps there at once. */
    public static Object scrollTo(IndexedStore store, int index, ScrollRequest continuation) {
        store.seekTo(index);
        return Unit.INSTANCE;
    }

    /** The layout as a lazy list's derived values read it (its item count); the same layout as getLayoutInfo. */
    public PagerLayoutState internalize() {
        return getLayoutInfo();
    }

    public PagerLayoutState current() {
        return (PagerLayoutState) pageState.getValue();
    }

    /** Takes page as the current layout; reverse is the layout direction it was found in. */
    public void commitPage(PagerLayoutState page, boolean reverse, boolean visibleItemsStayedTheSame) {
        pageState.setValue(page);
    }

    /** Tells prefetch how far a step scrolled; the stand-in lays out no page ahead, so nothing is prefetched. */
    public void adjustOffset(float scrolled, PagerLayoutState page) {
    }
}
