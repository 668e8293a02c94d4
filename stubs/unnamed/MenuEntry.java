// Stands in for Compose foundation's TextContextMenuComponent: one entry of a text context menu, told by its key.
package unnamed;

public abstract class MenuEntry {
    public final Object key;
    /** The key, under the name the menu builder reads. */
    public final Object kind;

    public MenuEntry(Object key) {
        this.key = key;
        this.kind = key;
    }
}
