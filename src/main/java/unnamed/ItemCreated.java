/*
 * Value-style event wrapping one ItemData, with equality, hash and text all derived from that item
 * alone.
 */
package unnamed;

// 事件：某项已创建，携带该项数据。
public final class ItemCreated implements ItemEvent {
    public final ItemData item;

    public ItemCreated(ItemData itemData) {
        this.item = itemData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemCreated) {
                // Two events are equal when their items are equal, whether or not they are the
                // same object.
                return this.item.equals(((ItemCreated) obj).item);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the item's hash, which keeps it consistent with equals.
        return this.item.hashCode();
    }

    public final String toString() {
        return "Created(item=" + this.item + ")";
    }
}
