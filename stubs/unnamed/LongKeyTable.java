// Stands in for androidx.collection's MutableLongObjectMap: open addressing over keys/values, with one metadata
// byte a slot packed eight to a long (0x80 empty, 0xFF the end sentinel, else 7 bits of the key's hash), so callers
// can walk the used slots group by group.
package unnamed;

import java.util.Arrays;

public final class LongKeyTable {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public long[] metadata;
    public long[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public LongKeyTable(int initialCapacity) {
        int capacity = 7;
        while (capacity < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new long[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        size = 0;
    }

    private int getByte(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(long key) {
        long h = key * 0x9E3779B97F4A7C15L;
        return (int) (h ^ (h >>> 32)) & 0x7FFFFFFF;
    }

    /** The slot holding key, or -1-(the free slot where it would go). */
    private int find(long key) {
        // The probe here walks linearly one slot at a time and compares keys directly, unlike
        // androidx.collection, which probes group by group and first matches the 7 hash bits in
        // the metadata.
        int slot = hash(key) % capacity;
        while (true) {
            int meta = getByte(slot);
            if (meta == 0x80) {
                return -1 - slot;
            }
            if (keys[slot] == key) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
    }

    public Object get(long key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public void put(long key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = find(key);
        }
        slot = -1 - slot;
        keys[slot] = key;
        values[slot] = value;
        // Only this slot's metadata byte is written; androidx.collection also copies the first
        // group's bytes after the sentinel.
        setByte(slot, hash(key) & 0x7F);
        size++;
    }

    public void clear() {
        Arrays.fill(metadata, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        Arrays.fill(values, null);
        size = 0;
    }

    public int size() {
        return size;
    }
}
