/*
 * Keeps a list of at most limit items that many threads can add to without a lock: each add builds
 * a new list from a snapshot and installs it with compare-and-set. With dropOldest the item goes
 * to the front and the first limit entries stay; otherwise it goes to the end and the last limit
 * entries stay.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BoundedBuffer {

    public final int limit;

    public final boolean dropOldest;

    public final AtomicReference items;

    public BoundedBuffer(int i, boolean z) {
        this.limit = i;
        this.dropOldest = z;
        this.items = new AtomicReference<>(EmptyListValue.INSTANCE);
    }

    public final void add(Object item) {
        while (true) {
            AtomicReference items = this.items;
            List list2 = (List) items.get();
            boolean dropOldest = this.dropOldest;
            int limit = this.limit;
            List list = dropOldest
                    ? CollectionJoiner.take(CollectionUtils.concat(ObjectUtils.singletonList(item), list2), limit)
                    : CollectionUtils.takeLast(limit, CollectionUtils.appendItem(list2, item));
            // If another add has installed a newer list, compareAndSet fails and the outer loop
            // rebuilds from the fresh value, so no concurrent item is lost; with limit 3 and
            // [a,b,c], adding d gives [d,a,b] or [b,c,d].
            do {
                if (items.compareAndSet(list2, list)) {
                    return;
                }
            } while (items.get() == list2);
        }
    }
}
