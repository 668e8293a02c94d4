// Stands in for the Compose runtime's Snapshot.current and the snapshot a thread has entered. The stand-in's state is not
// snapshot-isolated: the global snapshot and every nested one read and write the same values, so applying never conflicts.
package unnamed;

public final class Snapshots {
    private static final ThreadLocal<SnapshotHandle> entered = new ThreadLocal<>();
    public static final SnapshotHandle GLOBAL = new Mutable(null);
    private static final ThreadLocal<Listeners> derivedObservers = ThreadLocal.withInitial(() -> new Listeners(new Object[0]));

    private Snapshots() {
    }

    /** The snapshot this thread entered, else the global one. */
    public static SnapshotHandle current() {
        SnapshotHandle snapshot = entered.get();
        return snapshot != null ? snapshot : GLOBAL;
    }

    public static void restore(SnapshotHandle previous) {
        entered.set(previous);
    }

    /** The DerivedStateObservers registered on this thread (none unless a caller adds one), told around a derived state's check. */
    public static Listeners derivedStateObservers() {
        return derivedObservers.get();
    }

    static final class Mutable extends SnapshotHandle implements MutableSnapshotHandle {
        private final Observer readObserver;
        private boolean disposed;

        Mutable(Observer readObserver) {
            this.readObserver = readObserver;
        }

        @Override
        public Observer getReadObserver() {
            return readObserver;
        }

        @Override
        public MutableSnapshotHandle takeNested(Object readObserver, Object writeObserver) {
            if (disposed) {
                throw new IllegalStateException("Cannot take a snapshot of a disposed snapshot");
            }
            return new Mutable(readObserver instanceof Observer ? (Observer) readObserver : this.readObserver);
        }

        @Override
        public SnapshotHandle enter() {
            SnapshotHandle previous = entered.get();
            entered.set(this);
            return previous;
        }

        @Override
        public SnapshotApplyResult apply() {
            return new SnapshotApplyResult(!disposed);
        }

        @Override
        public void dispose() {
            disposed = true;
        }
    }
}
