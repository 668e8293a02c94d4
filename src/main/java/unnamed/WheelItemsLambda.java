/*
 * Fills the wheel's lazy list with one row per item, each itemHeight high and showing the item's
 * text. The row at the centred index is coloured primary and the others onSurfaceVariant. Tapping
 * a row scrolls the list so that row becomes the first visible, which is what the centred index
 * reports.
 */
package unnamed;

import java.util.List;

/**
 * A wheel's items: one row per label, the centred one in the primary colour; a tap scrolls the
 * wheel to that row, which selects it.
 */
public final class WheelItemsLambda implements SingleArgLambda {
    public final List items;
    public final float itemHeight;
    public final AppCoroutineScope scope;
    public final FirstVisibleItemState state;
    public final ReadOnlyState centerIndex;
    public final int variant;

    public WheelItemsLambda(List items, float itemHeight, AppCoroutineScope scope, FirstVisibleItemState state, ReadOnlyState centerIndex, int variant) {
        this.items = items;
        this.itemHeight = itemHeight;
        this.scope = scope;
        this.state = state;
        this.centerIndex = centerIndex;
        this.variant = variant;
    }

    @Override
    public Object i(Object lazyScope) {
        LazyColumnLayout.Scope list = (LazyColumnLayout.Scope) lazyScope;
        for (int index = 0; index < items.size(); index++) {
            // A copy of the loop index, so each row's lambdas capture their own value rather than
            // the changing counter.
            int row = index;
            list.item(row, (composer, changed) -> {
                ComposerBase ui = (ComposerBase) composer;
                NoArgLambda onTap = () -> {
                    state.scrollToItem(row);
                    return kotlin.Unit.INSTANCE;
                };
                // Read inside each row's content, so the colour follows the centred index as it
                // changes.
                boolean centred = ((Number) centerIndex.getValue()).intValue() == row;
                Modifiers colors = MaterialThemeAccessors.u(ui);
                // String.valueOf prints "null" for a null item; the whole row, at its fixed
                // height, is the click target.
                MaterialText.b(String.valueOf(items.get(row)), ModifierExt.clickable(SizeModifiers.height(NoopModifier.INSTANCE, itemHeight), true, onTap),
                        centred ? colors.primary : colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 131064);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
