// Stands in for Compose's SnapshotStateObserver.ObservedScopeMap: what its scopes read, which of those changed, and the callback.
package unnamed;

public final class ListenerEntry {
    public final NodeSet observed = new NodeSet();
    public final NodeSet set = new NodeSet();
    public final Function1 callback;

    public ListenerEntry(Function1 callback) {
        this.callback = callback;
    }
}
