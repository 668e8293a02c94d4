// Stands in for Compose UI's TraversableNode under its short name: r() is its traverse key.
package unnamed;

public interface TraverseKeyNode extends TraversableNode {
    Object r();

    @Override
    default Object getNodeName() {
        return r();
    }
}
