// Stands in for kotlin.collections.CollectionsKt under the short name ListCollectionHelpers: t0 is getOrNull, M0 is take, L0 sortedWith.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCollectionHelpers {
    private ListCollectionHelpers() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object t0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first n elements, in order. */
    public static List M0(Iterable items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (result.size() == n) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    /** sortedWith: a new list of the items in comparator order; equal items keep their order. */
    public static List L0(Iterable items, java.util.Comparator comparator) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        result.sort(comparator);
        return result;
    }
}
