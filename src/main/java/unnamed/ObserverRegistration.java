/*
 * Adds the wrapped observer, which must be a TwoArgFunction, to the global apply observers under
 * the snapshot lock. The field is replaced with the result of CollectionUtils.plus.
 */
package unnamed;

public final class ObserverRegistration {
    public final Object observer;

    public ObserverRegistration(Object observer2) {
        this.observer = observer2;
    }

    public void register() {
        TwoArgFunction callback = (TwoArgFunction) this.observer;
        synchronized (SnapshotGlobals.lock) {
            SnapshotGlobals.applyObservers = CollectionUtils.plus(SnapshotGlobals.applyObservers, callback);
        }
    }
}
