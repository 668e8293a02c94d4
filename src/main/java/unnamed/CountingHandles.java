/*
 * Holds DeferredValue handles plus a volatile counter that starts at their count and is updated
 * atomically through the static updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CountingHandles {
    // Looks the counter field up by its name
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CountingHandles.class, "notCompletedCount$volatile");
    public final DeferredValue[] handles;
    /**
     * Renaming this field breaks the updater lookup, because the updater finds it by this exact
     * string when the class loads.
     */
    private volatile int notCompletedCount$volatile;

    public CountingHandles(DeferredValue[] handles) {
        this.handles = handles;
        this.notCompletedCount$volatile = handles.length;
    }
}
