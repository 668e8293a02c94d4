/*
 * Holds parallel value and slot arrays of one given length, both starting empty, with pending
 * starting at zero.
 */
package unnamed;

public final class SlotHolder {
    public int pending;
    public final CoroutineContext owner;
    public final Object[] values;
    public final Slot[] slots;

    public SlotHolder(final int size, final CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.slots = new Slot[size];
    }
}
