// Stands in for kotlin.collections' map helpers (MapsKt) under the app's name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapUtil {
    private MapUtil() {
    }

    /** A HashMap capacity that holds the count without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map toMap(Pair[] pairs) {
        LinkedHashMap out = new LinkedHashMap(mapCapacity(pairs.length));
        for (Pair p : pairs) {
            out.put(p.first, p.second);
        }
        return out;
    }

    public static Map mapOf(Pair[] pairs) {
        return pairs.length == 0 ? EmptyMap.INSTANCE : toMap(pairs);
    }

    /** mapOf over the app's second Pair name, ValuePair: the entries in the order given. */
    public static Map mapOf(ValuePair... pairs) {
        java.util.LinkedHashMap out = new java.util.LinkedHashMap();
        for (ValuePair p : pairs) {
            out.put(p.first, p.second);
        }
        return out;
    }

    public static Map mapOfPairs(Pair a, Pair b) {
        return toMap(new Pair[]{a, b});
    }

    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
