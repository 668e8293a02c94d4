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
}
