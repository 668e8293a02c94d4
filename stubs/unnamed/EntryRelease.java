// Stands in for the release of one reference to a shared entry; the last release removes the entry from its registry.
package unnamed;

public final class EntryRelease implements Runnable {
    public final RefCountedEntry entry;
    public final SharedEntryRegistry registry;
    public final Object key;

    public EntryRelease(RefCountedEntry entry, SharedEntryRegistry registry, Object key) {
        this.entry = entry;
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void run() {
        entry.refCount--;
        if (entry.refCount <= 0) {
            registry.current().entries.remove(key);
        }
    }
}
