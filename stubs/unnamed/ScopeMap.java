// Stands in for the HTTP client's headers builder (ktor HeadersBuilder): names match ignoring case, values keep order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ScopeMap {
    public final TreeMap<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public ScopeMap(int capacity) {
    }

    public final void append(String name, String value) {
        values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    public final void set(String name, String value) {
        List<String> list = new ArrayList<>();
        list.add(value);
        values.put(name, list);
    }

    public final String get(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** Every value of the name, or null when it has none. */
    public final List<String> getAll(String name) {
        return values.get(name);
    }

    public final void remove(String name) {
        values.remove(name);
    }

    public final Set<Map.Entry<String, List<String>>> entries() {
        return values.entrySet();
    }

    public final void appendAll(ScopeMap other) {
        for (Map.Entry<String, List<String>> entry : other.values.entrySet()) {
            for (String value : entry.getValue()) {
                append(entry.getKey(), value);
            }
        }
    }
}
