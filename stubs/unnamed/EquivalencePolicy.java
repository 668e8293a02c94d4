// Stands in for the Compose runtime SnapshotMutationPolicy: when two state values count as the same.
package unnamed;

public interface EquivalencePolicy {
    boolean isEqual(Object a, Object b);
}
