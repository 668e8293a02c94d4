package unnamed;

import java.util.List;

/** A wheel's follow effect: a selection changed from outside scrolls the list to it. */
public final class f30 implements TwoArgFunction {
    public final ww1 state;
    public final int selectedIndex;
    public final List items;
    public final uv3 centerIndex;
    public final int variant;

    public f30(ww1 state, int selectedIndex, List items, uv3 centerIndex, Continuation continuation, int variant) {
        this.state = state;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.centerIndex = centerIndex;
        this.variant = variant;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        if (((Number) centerIndex.getValue()).intValue() != selectedIndex && selectedIndex >= 0 && selectedIndex < items.size()) {
            state.scrollToItem(selectedIndex);
        }
        return kotlin.Unit.INSTANCE;
    }
}
