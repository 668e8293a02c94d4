// Stands in for androidx.collection's MutableScatterMap: open addressing over keys/values with one metadata byte a
// slot packed eight to a long (0x80 empty, 0xFE deleted, 0xFF the end sentinel, else 7 bits of the key's hash), so
// callers can walk the used slots group by group. accepts, lookup, register and dispatch are the app's names for
// contains, get, set and remove.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class LifecycleFilter {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int capacity;

    public LifecycleFilter() {
        this(6);
    }

    public LifecycleFilter(int initialCapacity) {
        int capacity = 7;
        while (capacity * 7 / 8 < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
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

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0x9E3779B9;
        return (h ^ (h >>> 16)) & 0x7FFFFFFF;
    }

    /** The slot holding key, or -1 when it is not stored. */
    private int find(Object key) {
        int slot = hash(key) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            int meta = getByte(slot);
            if (meta == 0x80) {
                return -1;
            }
            if (meta < 0x80 && Objects.equals(keys[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    public Object lookup(Object key) {
        return get(key);
    }

    public boolean accepts(Object key) {
        return find(key) >= 0;
    }

    public void register(Object key, Object value) {
        put(key, value);
    }

    public Object dispatch(Object key) {
        return remove(key);
    }

    /** Stores value under key and gives the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object previous = values[slot];
            values[slot] = value;
            return previous;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        // Deleted slots are reused; the probe for key above already passed them.
        slot = hash(key) % capacity;
        while (getByte(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        keys[slot] = key;
        values[slot] = value;
        setByte(slot, hash(key) & 0x7F);
        size++;
        return null;
    }

    public void putAll(LifecycleFilter from) {
        for (int i = 0; i < from.capacity; i++) {
            if (from.getByte(i) < 0x80) {
                put(from.keys[i], from.values[i]);
            }
        }
    }

    /** Removes key and gives its value, or null when it was not stored. */
    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object previous = values[slot];
        keys[slot] = null;
        values[slot] = null;
        setByte(slot, 0xFE);
        size--;
        return previous;
    }

    public void clear() {
        init(capacity);
    }
}
