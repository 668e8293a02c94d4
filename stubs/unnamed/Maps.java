// Stands in for kotlin's emptyMap() under the app's name Maps.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Maps {
    public static final Map EMPTY_MAP = Collections.emptyMap();

    private Maps() {
    }
}
