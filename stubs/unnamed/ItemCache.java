// Stands in for Compose UI's PointerEvent on the synchronous pointer path: the changes (TrackedPointer) it carries.
package unnamed;

import java.util.List;

public final class ItemCache {
    public final List changes;

    public ItemCache(List changes) {
        this.changes = changes;
    }
}
