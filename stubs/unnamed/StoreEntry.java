// Stands in for navigation3's per-entry record in the view-model decorator: the entry's own view-model store.
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final ViewModelRegistry store = new ViewModelRegistry(0);

    public StoreEntry(Object key) {
        this.key = key;
    }
}
