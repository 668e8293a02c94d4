/*
 * Adapts an IndexedStore to a scrollbar source. Size comes from the packed viewport size, the
 * maximum offset is end minus start, positions are index times 500 plus offset, and the item count
 * comes from a cached value computed by ValueSupplier kind 0.
 */
package unnamed;

public final class ScrollStateAdapter implements ScrollbarSource {
    public final IndexedStore scrollState;
    public final CachedValue sizeState;
    
    public ScrollStateAdapter(final IndexedStore scrollState) {
        this.scrollState = scrollState;
        this.sizeState = CachedValues.of(new ValueSupplier(scrollState, 0));
    }
    
    @Override
    public final int getSize() {
        final IndexedStore scrollState = this.scrollState;
        // The viewport size packs two ints: vertical takes the low 32 bits and horizontal the high
        // 32. For example, 0x00000438_00000780 gives 1920 when vertical and 1080 when horizontal.
        return (int) (scrollState.getLayoutInfo().orientation == ScrollAxis.Vertical
                ? scrollState.getLayoutInfo().getViewportSize() & 4294967295L
                : scrollState.getLayoutInfo().getViewportSize() >> 32);
    }
    
    @Override
    public final int getMaxOffset() {
        final IndexedStore scrollState = this.scrollState;
        // For example, a start of -10 and an end of 990 give 1000.
        return -scrollState.getLayoutInfo().viewportStartOffset + scrollState.getLayoutInfo().viewportEndOffset;
    }
    
    @Override
    public final float getFirstVisibleFraction() {
        final IndexedStore scrollState = this.scrollState;
        final int index = scrollState.getIndex();
        final int offset = scrollState.getOffset();
        if (scrollState.hasPartial()) {
            // For example, index 3 and offset 20 give 1520, or 1620 when a partial item is
            // reported.
            return index * 500 + offset + 100.0f;
        }
        return index * 500 + offset;
    }
    
    @Override
    public final float getScrollOffsetFraction() {
        final IndexedStore scrollState = this.scrollState;
        return scrollState.getIndex() * 500 + scrollState.getOffset();
    }
    
    @Override
    public final CollectionInfo getItemCounts() {
        return new CollectionInfo(((Number) sizeState.getValue()).intValue(), 1);
    }
    
    @Override
    public final Object scrollToItem(final int n, final ScrollRequest scrollRequest) {
        // A suspension marker is passed straight up so the caller can resume later; any completed
        // result becomes the unit instance.
        final Object scrollTo = IndexedStore.scrollTo(this.scrollState, n, scrollRequest);
        if (scrollTo == SuspendState.COROUTINE_SUSPENDED) {
            return scrollTo;
        }
        return UnitValue.INSTANCE;
    }
}
