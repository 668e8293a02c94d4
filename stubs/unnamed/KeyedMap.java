// Stands in for androidx.arch.core's FastSafeIterableMap: an insertion-ordered map with a membership test.
package unnamed;

import java.util.LinkedHashMap;

public class KeyedMap extends LinkedHashMap {
    public final boolean contains(Object key) {
        return containsKey(key);
    }
}
