// Stands in for the Compose runtime snapshot globals: the lock and the registered apply observers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    // Replaced, never mutated, while holding lock.
    public static List applyObservers = Collections.emptyList();

    private SnapshotGlobals() {}
}
