// Stands in for the Compose runtime's StateObject: a state whose values are kept as a chain of records.
package unnamed;

public interface StateObject {
    Snapshot getFirstStateRecord();

    void setFirstStateRecord(Snapshot record);

    default Snapshot getFirstRecord() {
        return getFirstStateRecord();
    }

    /** The record two conflicting writes merge to, or null when they cannot be merged. */
    default Snapshot mergeRecords(Snapshot previous, Snapshot current, Snapshot applied) {
        return null;
    }

    /** When two values count as equal; null when the state has no policy of its own. */
    default EquivalencePolicy getPolicy() {
        return null;
    }
}
