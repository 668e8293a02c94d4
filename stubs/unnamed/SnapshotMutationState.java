// Stands in for the Compose runtime's SnapshotMutableState: a state whose value is read in a snapshot (MutableState2 is one).
package unnamed;

public interface SnapshotMutationState {
    Object getValue();
}
