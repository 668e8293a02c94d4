// Stands in for kotlin's empty map under the app's name EmptyMapping.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapping {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapping() {
    }
}
