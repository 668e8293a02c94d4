// Stands in for Compose UI's AlignmentLines collector: gathers each line's position, moved up to the owner's coordinator.
package unnamed;

import java.util.Map;

public abstract class ItemCounter {
    public ItemTree owner;

    public abstract void addItem(ItemKey line, int position, ItemWrapper coordinator);

    /** The lines the coordinator itself holds, with their positions. */
    public abstract Map getTable(ItemWrapper coordinator);

    public abstract int positionOf(ItemWrapper coordinator, ItemKey line);
}
