// Stands in for kotlin's setOf(element) under the app's name UiHelpers.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }

    /** The HTTP client's contentType(type) on a request builder: replaces its Content-Type header. */
    public static void setContentType(ScopedBuilder request, ContentTypeValue type) {
        request.getScope().set("Content-Type", type.toString());
    }
}
