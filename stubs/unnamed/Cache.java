// Stands in for androidx.collection's LongObjectMap under the app's name: values by long key.
package unnamed;

import java.util.HashMap;

public final class Cache {
    final HashMap<Long, Object> map = new HashMap<>();
    /** How many keys it holds. */
    public int count;

    public boolean contains(long key) {
        return map.containsKey(key);
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void set(long key, Object value) {
        map.put(key, value);
        count = map.size();
    }
}
