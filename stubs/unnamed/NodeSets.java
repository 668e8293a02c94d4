// Stands in for androidx.collection's emptyScatterSet.
package unnamed;

public final class NodeSets {
    public static final NodeSet EMPTY = new NodeSet(0);

    private NodeSets() {
    }
}
