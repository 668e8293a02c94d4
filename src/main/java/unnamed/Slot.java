/*
 * Mutable holder grouping a header, a count and a payload. It has no methods, so callers set the
 * fields directly.
 */
package unnamed;

public final class Slot {
    public SlotHeader header;
    public int count;
    public NodeKeys payload;
}
