/*
 * Holds every argument of one wheelColumn call so the composer can run it again when that column's
 * scope recomposes; the force argument is not used.
 */
package unnamed;

import java.util.List;

/** wheelColumn's restart: composes it again with the same arguments. */
public final class WheelColumnRestart implements Invokable2 {
    public final List items;
    public final int selectedIndex;
    public final SingleArgLambda onSelected;
    public final ModifierChain modifier;
    public final float itemHeight;
    public final int changed;

    public WheelColumnRestart(List items, int selectedIndex, SingleArgLambda onSelected, ModifierChain modifier, float itemHeight, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.modifier = modifier;
        this.itemHeight = itemHeight;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Setting the lowest bit of the changed flags forces the rerun to compose instead of
        // skipping as unchanged.
        FuzzyDatePickerKt.wheelColumn(items, selectedIndex, onSelected, modifier, itemHeight, (ComposerBase) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
