/*
 * Immutable pairing of an int slot with a SlotValue.
 */
package unnamed;

public final class IndexedSlot {
    public final int slot;
    public final SlotValue value;

    public IndexedSlot(int slot, SlotValue slotValue) {
        this.slot = slot;
        this.value = slotValue;
    }
}
