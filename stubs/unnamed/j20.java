// Stands in for kotlin.collections.CollectionsKt under the short name j20: j0 is addAll of an iterable.
package unnamed;

import java.util.Collection;

public final class j20 {
    private j20() {
    }

    public static boolean j0(Collection target, Iterable items) {
        if (items instanceof Collection) {
            return target.addAll((Collection) items);
        }
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
