// Stands in for kotlin's setOf(element) under the app's name UiHelpers.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class UiHelpers {
    // Also the base of the singleton font defaults (DefaultFontLoader, DefaultFontFamily2), told apart by kind.
    public UiHelpers(int kind) {
    }

    public static Set singleSet(Object element) {
        return Collections.singleton(element);
    }

    /** Kotlin's list index check: index must be in [0, size). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** Kotlin's sub-list range check: 0 <= from <= to <= size. */
    public static void checkFromToIndex(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** The HTTP client's contentType(type) on a request builder: replaces its Content-Type header. */
    public static void setContentType(ScopedBuilder request, ContentTypeValue type) {
        request.getScope().set("Content-Type", type.toString());
    }
}
