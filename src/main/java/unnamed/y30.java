package unnamed;

import java.util.List;

/** wheelColumn's restart: composes it again with the same arguments. */
public final class y30 implements c61 {
    public final List items;
    public final int selectedIndex;
    public final y51 onSelected;
    public final p92 modifier;
    public final float itemHeight;
    public final int changed;

    public y30(List items, int selectedIndex, y51 onSelected, p92 modifier, float itemHeight, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.itemHeight = itemHeight;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        FuzzyDatePickerKt.wheelColumn(items, selectedIndex, onSelected, modifier, itemHeight, (y61) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
