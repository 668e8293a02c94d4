// Stands in for Compose runtime's SnapshotStateObserver: the lock and the read map of the scope being observed.
package unnamed;

public class StateReadObserver {
    public final Object lock = new Object();
    public ScopeReadMap currentMap;

    /** observeReads as the text toolbar calls it: runs block now; the stand-in tracks no reads, so onChanged is never told. */
    public void dispatch(Object scope, Object onChanged, ValueProvider block) {
        block.provideValue();
    }
}
