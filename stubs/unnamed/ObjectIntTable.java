// Stands in for androidx.collection's MutableObjectIntMap as callers walk it: keys and int values in open-addressed
// slots, one metadata byte a slot packed eight to a long (0x80 empty, 0xFE deleted, 0xFF the end sentinel, else full).
package unnamed;

import java.util.Arrays;

public final class ObjectIntTable {
    public long[] metadata;
    public Object[] keys;
    public int[] values;
    public int size;

    public ObjectIntTable(int capacity) {
        keys = new Object[capacity];
        values = new int[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** Empties the slot, marking it deleted so later probes pass over it. */
    public void removeAt(int slot) {
        size--;
        setByte(slot, 0xFE);
        keys[slot] = null;
    }
}
