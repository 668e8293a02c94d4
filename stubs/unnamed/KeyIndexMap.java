// Stands in for Compose foundation's NearestRangeKeyIndexMap: the keys of the items in a range of indices, both ways.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class KeyIndexMap {
    private final int first;
    private final Object[] keys;
    private final Map<Object, Integer> indices = new HashMap<>();

    public KeyIndexMap(IntRange range, GroupReader content) {
        int count = content.getIntervals().size;
        this.first = Math.max(range.first, 0);
        int last = Math.min(range.last, count - 1);
        this.keys = new Object[Math.max(last - first + 1, 0)];
        for (int index = first; index <= last; index++) {
            Object key = content.getDefaultKey(index);
            keys[index - first] = key;
            indices.put(key, index);
        }
    }

    /** The key of the item at index, or null outside the range. */
    public Object getKey(int index) {
        int slot = index - first;
        return slot >= 0 && slot < keys.length ? keys[slot] : null;
    }

    /** The index of the item with key, or -1 when it is not in the range. */
    public int getIndex(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
