// Stands in for Compose UI's node invalidation (invalidateSemantics): the stand-in keeps no semantics cache,
// a node's semantics are read whenever the tree is printed, so there is nothing to drop.
package unnamed;

public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidateSemantics(Object node) {
    }
}
