// Stands in for Compose foundation's lazy list state as its scroll lambda reads and writes it: the sub-pixel
// remainder, the scroll range, the direction flags, the layout info and the scroll position.
package unnamed;

public class LazyListScrollState {
    public float pendingRemainder;
    public long minScrollOffset;
    public long maxScrollOffset;
    public long currentOffset;
    public float lastScrollDelta;
    public final MutableState2 canScrollForwardState = new MutableState2(Boolean.FALSE);
    public final MutableState2 canScrollBackwardState = new MutableState2(Boolean.FALSE);
    public final MutableState2 layoutInfoState = new MutableState2(null);
    public ScrollLayoutInfo lookaheadLayoutInfo;
    public boolean hasLookaheadPassOccurred;
    public final MutableState2 placementInvalidator = new MutableState2(null);
    public final MutableState2 remeasurementState = new MutableState2(null);
    public ScrollPosition scrollPosition;
    /** The first visible item's index, which nested prefetch starts from. */
    public int intervalContent;
    /** The items kept composed while pinned (LazyLayoutPinnedItemList). */
    public final java.util.ArrayList pinnedItems = new java.util.ArrayList();
    /** The indices whose keys the item provider maps (NearestRangeKeyIndexMap's range): all of them here. */
    public final MutableState2 rangeState = new MutableState2(new IntRange(0, Integer.MAX_VALUE - 1, 1));

    /** Takes a new layout: it becomes the layout info, and the lookahead one after a lookahead pass. */
    public void applyLayoutInfo(ScrollLayoutInfo info, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            lookaheadLayoutInfo = info;
        } else {
            layoutInfoState.setValue(info);
        }
    }

    /** One item's main-axis size plus the spacing after it, from the current layout; 0 before any. */
    public int itemSizeWithSpacing() {
        ScrollLayoutInfo info = (ScrollLayoutInfo) layoutInfoState.getValue();
        return info == null ? 0 : info.itemSizeWithSpacing();
    }
}
