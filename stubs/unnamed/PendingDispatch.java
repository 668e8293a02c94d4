// Stands in for Compose's SnapshotStateObserver seen from its notification step: the observed scope maps and the changes waiting for them.
package unnamed;

public final class PendingDispatch {
    public final Object lock = new Object();
    public boolean dispatching;
    public final Listeners listeners = new Listeners(new Object[16]);
    public final java.util.ArrayDeque<java.util.Set<?>> pendingChanges = new java.util.ArrayDeque<>();

    /** Marks the scopes that read a changed object, for each change waiting; true when any was marked. */
    public boolean hasPending() {
        boolean marked = false;
        synchronized (lock) {
            java.util.Set<?> changed;
            while ((changed = pendingChanges.poll()) != null) {
                for (int i = 0; i < listeners.size; i++) {
                    ListenerEntry entry = (ListenerEntry) listeners.content[i];
                    for (Object value : changed) {
                        if (entry.observed.contains(value)) {
                            marked |= entry.set.add(value);
                        }
                    }
                }
            }
        }
        return marked;
    }
}
