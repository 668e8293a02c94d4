// Stands in for androidx.collection's MutableScatterMap: keys and values in parallel slot arrays, one
// metadata byte a slot (below 0x80 occupied, 0x80 empty), eight bytes to a long.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class SlotMap implements SlotOwner {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;

    public SlotMap(int capacity) {
        // Rounded up to 8n - 1 slots: n groups, the last one seven slots, plus one long past them.
        int groups = (capacity + 8) / 8;
        keys = new Object[groups * 8 - 1];
        values = new Object[groups * 8 - 1];
        metadata = new long[groups + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
    }

    /** The slot of key, or -1 when it is not in the map. */
    public int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L && Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object removeValueAt(int index) {
        Object old = values[index];
        metadata[index >> 3] |= 0x80L << ((index & 7) << 3);
        keys[index] = null;
        values[index] = null;
        return old;
    }
}
