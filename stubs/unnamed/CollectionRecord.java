// Stands in for the Compose runtime's SnapshotStateList record: the list's content and its change counters.
package unnamed;

/**
 * create and assign both copy the content and the two change counters, and only assign holds the
 * global lock.
 */
public final class CollectionRecord extends Snapshot {
    public PersistentItems content;
    public int modification;
    public int structuralChange;

    public CollectionRecord(long id, PersistentItems content) {
        super(id);
        this.content = content;
    }

    @Override
    public void assign(Snapshot value) {
        CollectionRecord other = (CollectionRecord) value;
        synchronized (SnapshotGlobals.lock) {
            content = other.content;
            modification = other.modification;
            structuralChange = other.structuralChange;
        }
    }

    @Override
    public Snapshot create(long id) {
        CollectionRecord copy = new CollectionRecord(id, content);
        copy.modification = modification;
        copy.structuralChange = structuralChange;
        return copy;
    }
}
