// Stands in for Compose UI's TraversableNode under its short name: r() is its traverse key.
package unnamed;

public interface xe4 extends TraversableNode {
    Object r();

    @Override
    default Object getNodeName() {
        return r();
    }
}
