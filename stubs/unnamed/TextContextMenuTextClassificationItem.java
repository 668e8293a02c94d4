// Stands in for Compose foundation's TextContextMenuTextClassificationItem: the base of a text-classifier menu entry.
package unnamed;

public abstract class TextContextMenuTextClassificationItem extends MenuEntry {
    public TextContextMenuTextClassificationItem(Object key) {
        super(key);
    }
}
