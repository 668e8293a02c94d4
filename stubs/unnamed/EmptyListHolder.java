// Stands in for kotlin's EmptyList under the app's short name EmptyListHolder.
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List f = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
