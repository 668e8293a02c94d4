// Stands in for the HTTP client's typed attribute map (ktor Attributes).
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class AttributeMap {
    public final ConcurrentHashMap<sn, Object> map = new ConcurrentHashMap<>();

    public final Map<sn, Object> asMap() {
        return map;
    }

    public final Object getOrNull(sn key) {
        return map.get(key);
    }

    public final Object get(sn key) {
        Object value = map.get(key);
        if (value == null) {
            throw new IllegalStateException("No instance for key " + key);
        }
        return value;
    }

    public final void put(sn key, Object value) {
        map.put(key, value);
    }

    public final Object getOrCreate(sn key, Function0 block) {
        return map.computeIfAbsent(key, k -> block.invoke());
    }
}
