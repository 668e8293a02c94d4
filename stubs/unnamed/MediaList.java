// Stands in for the Compose runtime's SnapshotStateList: a mutable list kept as a state record holding an immutable
// list, so a read in a composition is recorded and a change recomposes it. Each change commits a changed copy.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class MediaList extends AbstractList implements RandomAccess, StateObject {
    private Snapshot firstRecord;

    public MediaList() {
        this(Collections.emptyList());
    }

    public MediaList(List items) {
        this.firstRecord = new CollectionRecord(SnapshotKt.currentSnapshot().getId(), new PersistentItems(items));
    }

    @Override
    public Snapshot getFirstStateRecord() {
        return firstRecord;
    }

    @Override
    public void setFirstStateRecord(Snapshot record) {
        firstRecord = record;
    }

    private PersistentItems items() {
        return ((CollectionRecord) SnapshotKt.readableRecordFor(firstRecord, this)).content;
    }

    /** Applies edit to a copy and commits it; structural edits (add, remove, clear) bump structuralChange too. */
    private Object change(boolean structural, java.util.function.Function<ArrayList, Object> edit) {
        Object result;
        ActiveSnapshot snapshot;
        synchronized (SnapshotKt.lock) {
            CollectionRecord current = (CollectionRecord) SnapshotKt.readableRecord(firstRecord);
            PersistentItems.Builder builder = current.content.builder();
            result = edit.apply(builder);
            PersistentItems updated = builder.build();
            if (updated == current.content) {
                return result;
            }
            snapshot = SnapshotKt.currentSnapshot();
            CollectionRecord record = (CollectionRecord) SnapshotKt.writableRecord(firstRecord, this, snapshot, current);
            record.content = updated;
            record.modification++;
            if (structural) {
                record.structuralChange++;
            }
            modCount++;
        }
        SnapshotKt.notifyWrite(snapshot, this);
        return result;
    }

    @Override
    public Object get(int index) {
        return items().get(index);
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public Object set(int index, Object element) {
        return change(false, list -> list.set(index, element));
    }

    @Override
    public void add(int index, Object element) {
        change(true, list -> {
            list.add(index, element);
            return null;
        });
    }

    @Override
    public Object remove(int index) {
        return change(true, list -> list.remove(index));
    }

    @Override
    public void clear() {
        change(true, list -> {
            list.clear();
            return null;
        });
    }
}
