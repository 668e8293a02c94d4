// Stands in for androidx.collection's MutableObjectIntMap as a derived state keeps its dependencies: metadata keys
// (one control byte a slot, eight to a long, below 0x80 full), the object keys in values, their ints in hashes.
package unnamed;

import java.util.Arrays;

public class HashTable {
    public long[] keys;
    public Object[] values;
    public int[] hashes;
    public int size;

    public HashTable() {
        this(6);
    }

    /** An empty map with room for capacity entries; 0 shares ScatterMapSizing's empty metadata. */
    public HashTable(int capacity) {
        int slots = capacity > 0 ? Math.max(7, ScatterMapSizing.c(ScatterMapSizing.d(capacity))) : 0;
        if (slots == 0) {
            keys = ScatterMapSizing.a;
        } else {
            keys = new long[((slots + 15) & ~7) >> 3];
            Arrays.fill(keys, 0x8080808080808080L);
            keys[slots >> 3] |= 255L << ((slots & 7) << 3);
        }
        values = new Object[slots];
        hashes = new int[slots];
    }
}
