// Stands in for Compose UI's TraversableNode: a node that other nodes of its kind can find by its key.
package unnamed;

public interface TraversableNode {
    Object getNodeName();
}
