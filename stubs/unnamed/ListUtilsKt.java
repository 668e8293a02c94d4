// Stands in for Kotlin's collection helpers under the app's name (kotlin.collections.removeLast).
package unnamed;

import java.util.List;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static Object removeLast(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** Kotlin's addAll: appends every item of items to list. */
    public static void addAllFrom(java.util.ArrayList list, java.util.ArrayList items) {
        list.addAll(items);
    }
}
