// Stands in for Compose runtime's SnapshotStateObserver: the lock and the read map of the scope being observed.
package unnamed;

public class StateReadObserver {
    public final Object lock = new Object();
    public ScopeReadMap currentMap;
}
