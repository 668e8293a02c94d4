// Stands in for the Compose runtime's derived state object as its record (MemoizedState) reads it: stateObject is its
// first record, readObserver its calculation, compute brings a record up to date for a reader. Nothing here creates one:
// the stand-in's derivedStateOf (StateBuilder, SnapshotFactory) computes on each read and keeps no records.
package unnamed;

public abstract class DerivedState implements StateObject {
    public Snapshot stateObject;
    public Object readObserver;

    /** The record valid for reader: record itself when it is up to date and force is false, else one computed again. */
    public abstract MemoizedState compute(MemoizedState record, StateReader reader, boolean force, Object calculation);

    @Override
    public Snapshot getFirstStateRecord() {
        return stateObject;
    }

    @Override
    public void setFirstStateRecord(Snapshot record) {
        stateObject = record;
    }
}
