// Stands in for Kotlin's MutableList.sortWith: sorts the list in place, stably.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        list.sort(comparator);
    }
}
