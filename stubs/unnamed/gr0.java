// Stands in for kotlin's EmptyList under the app's short name gr0.
package unnamed;

import java.util.List;

public final class gr0 {
    public static final List f = EmptyList.INSTANCE;

    private gr0() {
    }
}
