// Stands in for a library's per-key entry that a store keeps until released: its key, how many holders use it,
// whether the store was cleared, and what to dispose when it goes.
package unnamed;

public class DisposeEntry {
    public final Object key;
    public int refCount;
    public boolean disposed;
    public final Disposable disposable;

    public DisposeEntry(Object key, Disposable disposable) {
        this.key = key;
        this.disposable = disposable;
    }
}
