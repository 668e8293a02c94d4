// Stands in for a Compose modifier-local key (the content slot), compared by identity.
package unnamed;

public final class SlotKeys {
    public static final ContentHolder contentSlot = new ContentHolder(null);

    private SlotKeys() {
    }
}
