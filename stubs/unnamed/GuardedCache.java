// Stands in for a cache whose store is read and written under its lock.
package unnamed;

public class GuardedCache {
    public final Object lock = new Object();
    public final Object store;

    public GuardedCache(KeyValueStore store) {
        this.store = store;
    }
}
