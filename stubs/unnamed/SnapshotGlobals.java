// Stands in for the Compose runtime snapshot globals: the lock and the registered apply observers.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    // Replaced, never mutated, while holding lock.
    public static List applyObservers = Collections.emptyList();
    // The ids of the snapshots open now; replaced while holding lock.
    public static IdSet openIds = IdSet.EMPTY;
    // The global write observers, each called with a state written outside any snapshot; replaced while holding lock.
    public static List writeObservers = Collections.emptyList();

    private SnapshotGlobals() {}
}
