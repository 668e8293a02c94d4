// Stands in for the HTTP client's typed attribute map (ktor Attributes); keys are sn or the first commit's AttributeKey.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class AttributeMap {
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public final Map<Object, Object> asMap() {
        return map;
    }

    public final Object getOrNull(Object key) {
        return map.get(key);
    }

    public final Object get(Object key) {
        Object value = map.get(key);
        if (value == null) {
            throw new IllegalStateException("No instance for key " + key);
        }
        return value;
    }

    public final void put(Object key, Object value) {
        map.put(key, value);
    }

    public final Object getOrCreate(Object key, Function0 block) {
        return map.computeIfAbsent(key, k -> block.invoke());
    }
}
