// Stands in for Compose UI's SemanticsModifierNode: a node that adds semantics properties to its layout node's configuration.
package unnamed;

public interface StoreProvider {
    /** shouldClearDescendantSemantics: the properties below this node are dropped. */
    boolean needsStore();

    /** shouldMergeDescendantSemantics: the descendants' properties merge into this node's. */
    boolean needsReset();

    /** applySemantics: adds this node's properties to receiver. */
    void attach(StoreReceiver receiver);
}
