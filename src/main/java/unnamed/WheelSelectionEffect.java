/*
 * Collects the list's index flow for as long as the effect runs, dropping repeats, and after each
 * new value reports the centred index, clamped into the items' range, to onSelected.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

/**
 * A wheel's selection effect: whenever the list scrolls, the centred item (kept within the items)
 * is reported to onSelected.
 */
public final class WheelSelectionEffect implements TwoArgFunction {
    public final FirstVisibleItemState state;
    public final ReadOnlyState centerIndex;
    public final SingleArgLambda onSelected;
    public final List items;

    public WheelSelectionEffect(FirstVisibleItemState state, ReadOnlyState centerIndex, SingleArgLambda onSelected, List items, Continuation continuation) {
        this.state = state;
        this.centerIndex = centerIndex;
        this.onSelected = onSelected;
        this.items = items;
    }

    @Override
    public Object invoke3(Object scope, Object continuation) {
        // A value equal to the previous one is skipped, so holding still reports nothing more; the
        // emitted value itself is unused and centerIndex is read instead.
        return FlowKt.distinctUntilChanged(state.indexFlow).collect((value, c) -> {
            int center = ((Number) centerIndex.getValue()).intValue();
            // Clamping: centre 7 with 5 items gives 4, and -1 gives 0; an empty list also gives 0.
            onSelected.invoke(Math.max(0, Math.min(center, items.size() - 1)));
            return kotlin.Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) continuation);
    }
}
