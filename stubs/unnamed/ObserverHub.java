// Stands in for a node that collects the observer events it is handed: kept in its list and registered; indexed entries are passed on.
package unnamed;

public abstract class ObserverHub {
    public ObserverList list;
    public ObserverRegistry registry;

    public abstract void notifyIndexed(IndexedEntry entry);
}
