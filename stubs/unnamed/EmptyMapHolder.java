// Stands in for kotlin's EmptyMap under the app's short name EmptyMapHolder.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map f = Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
