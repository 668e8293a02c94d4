// Stands in for Kotlin's list accessors (first, firstOrNull, getOrNull) under the name ListExtensions.
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
