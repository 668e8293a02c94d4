// Stands in for navigation3's view-model decorator effect: when an entry leaves the composition, its store is dropped and cleared.
package unnamed;

public final class EntryLambdas implements Function1 {
    public final int kind;
    public final ViewModelHost host;
    public final Object key;

    public EntryLambdas(int kind, ViewModelHost host, Object key) {
        this.kind = kind;
        this.host = host;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        return (kotlinx.coroutines.DisposableHandle) () -> {
            Object entry = host.entries.remove(key);
            if (entry != null) {
                ((StoreEntry) entry).store.clear();
            }
        };
    }
}
