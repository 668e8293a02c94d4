// Stands in for androidx.collection's MutableIntObjectMap under its short name: b gets, i puts, k removes.
package unnamed;

import java.util.HashMap;

public final class IntObjectMap {
    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object b(int key) {
        return map.get(key);
    }

    public void i(int key, Object value) {
        map.put(key, value);
    }

    public Object k(int key) {
        return map.remove(key);
    }
}
