// Stands in for the Compose runtime's MutableSnapshot as the app's snapshot wrappers (FallbackRange) extend it: an id,
// the ids invalid in it, a write count, the state objects it modified, and read/write observers that nested snapshots
// taken from it add to. The stand-in's state is not snapshot-isolated (Snapshots), so all of them see the same records.
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class ObservedSnapshot implements NestableSnapshot, SnapshotView {
    public final UnaryFunction baseReadObserver;
    public final UnaryFunction baseWriteObserver;
    public boolean disposed;
    private long id;
    private IdSet invalid;
    private int writeCount;
    private Set modified;
    // A nested snapshot's parent; a read-only wrapper that owns it disposes it too.
    private ObservedSnapshot parent;
    private boolean ownsParent;
    private boolean readOnly;

    public ObservedSnapshot(long id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.baseReadObserver = readObserver;
        this.baseWriteObserver = writeObserver;
    }

    /** A snapshot nested in this one, its observers called before this one's. */
    public ObservedSnapshot takeNestedMutable(UnaryFunction readObserver, UnaryFunction writeObserver) {
        return nested(SnapshotSupport.mergeReadObservers(readObserver, baseReadObserver, true), SnapshotSupport.mergeWriteObservers(writeObserver, baseWriteObserver), false);
    }

    /** As takeNestedMutable, but the nested snapshot takes no writes. */
    public SnapshotView takeNestedSnapshot(UnaryFunction readObserver) {
        return nested(SnapshotSupport.mergeReadObservers(readObserver, baseReadObserver, true), null, true);
    }

    ObservedSnapshot nested(UnaryFunction readObserver, UnaryFunction writeObserver, boolean readOnly) {
        if (disposed) {
            throw new IllegalStateException("Cannot take a snapshot of a disposed snapshot");
        }
        ObservedSnapshot nested = new ObservedSnapshot(getId(), getInvalid(), readObserver, writeObserver);
        nested.parent = this;
        nested.readOnly = readOnly;
        return nested;
    }

    /** No snapshot waits on its nested ones: applying never conflicts here, so none is counted. */
    public void nestedActivated(NestableSnapshot snapshot) {
    }

    public UnaryFunction getReadObserver() {
        return baseReadObserver;
    }

    public UnaryFunction getEffectiveReadObserver() {
        return baseReadObserver;
    }

    public UnaryFunction getWriteObserver() {
        return baseWriteObserver;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        id = value;
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public void setInvalid(IdSet value) {
        invalid = value;
    }

    public int getWriteCount() {
        return writeCount;
    }

    public void setWriteCount(int value) {
        writeCount = value;
    }

    /** The state objects recorded as modified in this snapshot, or null when none is. */
    public Set getModified() {
        return modified;
    }

    public void recordModified(StateRecordOwner state) {
        if (modified == null) {
            modified = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        modified.add(state);
    }

    /** The outermost snapshot this one is nested in. */
    public NestableSnapshot getRoot() {
        return parent == null ? this : parent.getRoot();
    }

    /** Closing takes no id out of an open set (these snapshots open none), pins nothing, and has no new objects to mark. */
    public void closeLocked() {
    }

    public void releasePinnedSnapshots() {
    }

    public void notifyObjectsInitialized() {
    }

    public void dispose() {
        disposed = true;
        if (ownsParent) {
            parent.dispose();
        }
    }

    /** A read-only snapshot over view (one these snapshots made) that calls readObserver too; owns: disposing it disposes view. */
    static SnapshotView readOnlyOver(SnapshotView view, UnaryFunction readObserver, boolean owns) {
        ObservedSnapshot inner = (ObservedSnapshot) view;
        ObservedSnapshot wrapper = inner.nested(SnapshotSupport.mergeReadObservers(readObserver, inner.getReadObserver(), true), null, true);
        wrapper.ownsParent = owns;
        return wrapper;
    }
}
