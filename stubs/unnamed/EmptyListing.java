// Stands in for kotlin's empty list under the app's name EmptyListing.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListing {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListing() {
    }
}
