/*
 * Adapts pager layout state to a scrollable-item view. Item count is the page count, and scroll
 * offset is the first visible page clamped at zero. The selected index is the last visible page,
 * capped at count minus one. Items per page is how many page slots fit in the viewport along the
 * pager's axis.
 */
package unnamed;

public final class PagerMeasureInfo implements PagerScrollable {
    public final IndexedStore state;

      public PagerMeasureInfo(IndexedStore pagerState) {
            this.state = pagerState;
      }

      @Override
      public final int getItemCount() {
            return this.state.getLayoutInfo().pageCount;
      }

      @Override
      public final int getItemsPerPage() {
            IndexedStore pagerState = this.state;
            if (pagerState.getLayoutInfo().visiblePages.isEmpty()) {
                  return 0;
            }
            PagerLayoutState pagerMeasureResult = pagerState.getLayoutInfo();
            // The viewport size packs the width into the high and the height into the low 32 bits.
            int viewportSize = (int) (pagerMeasureResult.orientation == Orientation2.Vertical ? pagerMeasureResult.getViewportSize() & 4294967295L : pagerMeasureResult.getViewportSize() >> 32);
            int pageSize = PagerMath.pageSizeWithSpacing(pagerState.getLayoutInfo());
            // A zero page size returns 1 instead of dividing. With a viewport of 1000 and a page
            // plus spacing of 300, the result is 3. A page larger than the viewport still gives 1.
            if (pageSize == 0) {
                  return 1;
            }
            int i = viewportSize / pageSize;
            if (i < 1) {
                  return 1;
            }
            return i;
      }

      @Override
      public final int getScrollOffset() {
            // A negative first visible page is reported as 0.
            return Math.max(0, this.state.getFirstVisiblePage());
      }

      @Override
      public final int getSelectedIndex() {
            // Needs at least one visible page, since it takes the last one; hasItems reports
            // whether that holds.
            return Math.min(getItemCount() - 1, ((PageInfo) CollectionJoiner.last(this.state.getLayoutInfo().visiblePages)).index);
      }

      @Override
      public final boolean hasItems() {
            return !this.state.getLayoutInfo().visiblePages.isEmpty();
      }
}
