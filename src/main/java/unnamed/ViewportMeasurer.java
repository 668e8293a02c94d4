/*
 * Scroll target for a grid that reads sizes and offsets from the grid's layout info and scrolls
 * through its state; reverse swaps the order of the range it reports.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewportMeasurer implements ItemScrollTarget {
    public final boolean reverse;
    public final GridScrollState state;

    public ViewportMeasurer(GridScrollState state, boolean reverse) {
        this.state = state;
        this.reverse = reverse;
    }

    @Override
    public final int getMaxScrollOffset() {
        LazyScrollState scrollState = this.state;
        // The maximum offset is endOffset minus startOffset.
        return -scrollState.layoutInfo().startOffset + scrollState.layoutInfo().endOffset;
    }

    @Override
    public final int getViewportSize() {
        LazyScrollState scrollState = this.state;
        // Vertical layouts read the viewport height from the low 32 bits of the packed size,
        // horizontal ones the width from the high 32 bits.
        return (int) (scrollState.layoutInfo().orientation == Orientation2.Vertical
                ? scrollState.layoutInfo().viewportSize() & 0xFFFFFFFFL
                : scrollState.layoutInfo().viewportSize() >> 32);
    }

    @Override
    public final Object scrollToItem(int i, ScrollToItemBlock continuation) {
        LazyScrollState scrollState = this.state;
        ScrollToItemBlock block = new ScrollToItemBlock(scrollState, i, null, 1);
        // Returns COROUTINE_SUSPENDED when the scroll suspends, otherwise Unit.INSTANCE.
        Object h = scrollState.scroll(ScrollPriority.Default, block, continuation);
        if (h != CoroutineSingletons.COROUTINE_SUSPENDED) {
            h = Unit.INSTANCE;
        }
        return h == CoroutineSingletons.COROUTINE_SUSPENDED ? h : Unit.INSTANCE;
    }

    @Override
    public final float getAverageItemSize() {
        GridScrollState scrollState = this.state;
        return LayoutMath.averageItemSize(scrollState.layoutInfo(), scrollState.itemCount());
    }

    @Override
    public final CollectionInfo getScrollRange() {
        // Reverse reports (itemCount, 1), the normal order (1, itemCount).
        if (this.reverse) {
            return new CollectionInfo(this.state.itemCount(), 1);
        }
        return new CollectionInfo(1, this.state.itemCount());
    }

    @Override
    public final float getScrollProgress() {
        return Checks.scrollProgress(this.state);
    }
}
