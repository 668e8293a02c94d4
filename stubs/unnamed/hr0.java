// Stands in for kotlin's EmptyMap under the app's short name hr0.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class hr0 {
    public static final Map f = Collections.emptyMap();

    private hr0() {
    }
}
