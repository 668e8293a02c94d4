// Stands in for Compose runtime's SingleSubscriptionSnapshotFlowManager: the one subscription and the state objects read under it.
package unnamed;

public class SubscriptionFlowManager {
    public SnapshotSubscription subscription;
    public WatchSet workingWatchSet;
    public Object workingSoleWatchedObject;
}
