// Stands in for Kotlin's toList and list + list under the name ListExtras; both give new lists.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListExtras {
    private ListExtras() {
    }

    public static List toList(Iterable items) {
        ArrayList out = new ArrayList();
        for (Object item : items) {
            out.add(item);
        }
        return out;
    }

    public static List plus(Collection first, Iterable second) {
        ArrayList out = new ArrayList(first);
        for (Object item : second) {
            out.add(item);
        }
        return out;
    }
}
