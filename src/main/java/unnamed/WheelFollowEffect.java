/*
 * Runs as an effect body: when the index selected from outside differs from the wheel's centred
 * index and lies within the items, it jumps the list there without animating.
 */
package unnamed;

import java.util.List;

/** A wheel's follow effect: a selection changed from outside scrolls the list to it. */
public final class WheelFollowEffect implements TwoArgFunction {
    public final FirstVisibleItemState state;
    public final int selectedIndex;
    public final List items;
    public final ReadOnlyState centerIndex;
    public final int variant;

    public WheelFollowEffect(FirstVisibleItemState state, int selectedIndex, List items, ReadOnlyState centerIndex, Continuation continuation, int variant) {
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.centerIndex = centerIndex;
        this.variant = variant;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        // An out-of-range index such as -1 or items.size() leaves the list where it is, and equal
        // indices skip the jump, so the wheel's own scrolling isn't undone.
        if (((Number) centerIndex.getValue()).intValue() != selectedIndex && selectedIndex >= 0 && selectedIndex < items.size()) {
            state.scrollToItem(selectedIndex);
        }
        return kotlin.Unit.INSTANCE;
    }
}
