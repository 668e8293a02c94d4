// Stands in for the Compose runtime's slot table of an insertion as FixupOperation sees it: scope() opens its writer,
// locate(node) gives the index of the group the node's anchor marks.
package unnamed;

public interface NodeGroup {
    TraversalScope scope();

    int locate(NodeRef node);
}
