// Stands in for Compose foundation's LazyListState under its short name: the first visible item's index (the
// stand-in draws no frames, so an item scrolled to is the first one shown), readable as state and as a flow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FirstVisibleItemState {
    private final MutableState2 index;
    /** The index as a flow, for effects that follow scrolling (snapshotFlow { state.firstVisibleItemIndex }). */
    public final MutableStateFlow indexFlow;

    public FirstVisibleItemState(int firstVisibleItemIndex) {
        this.index = new MutableState2(firstVisibleItemIndex);
        this.indexFlow = StateFlowKt.MutableStateFlow(firstVisibleItemIndex);
    }

    public int getFirstVisibleItemIndex() {
        return ((Number) index.getValue()).intValue();
    }

    /** The stand-in scrolls at once when asked, so no scroll is ever in progress. */
    public boolean isScrollInProgress() {
        return false;
    }

    public void scrollToItem(int itemIndex) {
        index.setValue(itemIndex);
        indexFlow.setValue(itemIndex);
    }
}
