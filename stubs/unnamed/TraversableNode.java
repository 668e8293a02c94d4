// Stands in for Compose UI's TraversableNode: a node that other nodes of its kind can find by its key.
package unnamed;

public interface TraversableNode {
    Object getNodeName();

    /** As a modifier-local provider (kind bit 32): the locals it provides; none unless it says otherwise. */
    default ErrorLogger traversal() {
        return ErrorLogger.NO_LOCALS;
    }
}
