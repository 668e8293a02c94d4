// Stands in for Kotlin's Map.toMap(): a copy that keeps the source's iteration order.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCopies {
    private MapCopies() {}

    public static Map copyOf(Map source) {
        return new LinkedHashMap(source);
    }
}
