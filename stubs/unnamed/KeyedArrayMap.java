// Stands in for Ktor's case-insensitive map: names that differ only in case are one key (the first spelling
// is kept), in insertion order. hashes, keys and values are parallel arrays of the first size slots.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class KeyedArrayMap {
    public static final int[] emptyHashes = new int[0];
    public static final Object[] emptyKeys = new Object[0];
    public static final Object[] emptyValues = new Object[0];
    public int[] hashes = emptyHashes;
    public Object[] keys = emptyKeys;
    public Object[] values = emptyValues;
    public int size;

    static int hashOf(String key) {
        int h = 0;
        for (int i = 0; i < key.length(); i++) {
            h = h * 31 + Character.toLowerCase(key.charAt(i));
        }
        return h;
    }

    int indexOf(Object key) {
        String name = (String) key;
        int hash = hashOf(name);
        for (int i = 0; i < size; i++) {
            if (hashes[i] == hash && ((String) keys[i]).equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    /** Value first, then key; returns the value it replaces, or null. */
    public Object put(Object value, Object key) {
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == keys.length) {
            int capacity = Math.max(4, size * 2);
            hashes = Arrays.copyOf(hashes, capacity);
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        hashes[size] = hashOf((String) key);
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    public Set entrySet() {
        Set entries = new LinkedHashSet();
        for (int i = 0; i < size; i++) {
            entries.add(new AbstractMap.SimpleImmutableEntry(keys[i], values[i]));
        }
        return entries;
    }
}
